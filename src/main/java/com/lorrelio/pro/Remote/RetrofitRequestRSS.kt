/*
 * Declares no endpoints yet; RetrofitSingletonRSS builds an implementation of it.
 */
package com.lorrelio.pro.Remote

interface RetrofitRequestRSS {
}
