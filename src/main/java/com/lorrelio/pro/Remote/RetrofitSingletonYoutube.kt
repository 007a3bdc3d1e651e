/*
 * Builds the oEmbed client on first access, using the lorrelio.oembed system property as base URL
 * or the YouTube default, Gson for JSON replies, and 120-second connect and read timeouts.
 */
package com.lorrelio.pro.Remote

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitSingletonYoutube {

    val request: RetrofitRequestYoutube = Retrofit.Builder()
            .baseUrl(System.getProperty("lorrelio.oembed", "https://www.youtube.com/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okhttpclient())
            .build()
            .create(RetrofitRequestYoutube::class.java)

    private fun okhttpclient(): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(120, TimeUnit.SECONDS)
            .connectTimeout(120, TimeUnit.SECONDS)
            .build()
    }
}
