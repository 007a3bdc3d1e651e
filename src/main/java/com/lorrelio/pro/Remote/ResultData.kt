/*
 * Sealed outcome type for requests: a value, an error, or loading and empty markers.
 */
package com.lorrelio.pro.Remote

sealed class ResultData<out R> {

    data class Success<out T>(val data: T) : ResultData<T>()
    data class Error(val error: Throwable) : ResultData<Nothing>()
    object Loading : ResultData<Nothing>()
    object None : ResultData<Nothing>()
}
