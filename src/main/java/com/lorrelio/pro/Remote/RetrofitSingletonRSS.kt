/*
 * Creates the RSS client once, without a converter factory, so its calls can only return raw
 * response types; connect and read timeouts are 120 seconds.
 */
package com.lorrelio.pro.Remote

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit

object RetrofitSingletonRSS {

    val request: RetrofitRequestRSS = Retrofit.Builder()
            .baseUrl("")
            .client(okhttpclient())
            .build()
            .create(RetrofitRequestRSS::class.java)

    private fun okhttpclient(): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(120, TimeUnit.SECONDS)
            .connectTimeout(120, TimeUnit.SECONDS)
            .build()
    }
}
