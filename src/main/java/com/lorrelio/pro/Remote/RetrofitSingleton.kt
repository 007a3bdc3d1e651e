/*
 * Builds the shared panel API client on first access: the base URL is the lorrelio.panel system
 * property or a default, with "api/" appended, and replies are parsed with Gson under 120-second
 * timeouts.
 */
package com.lorrelio.pro.Remote

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitSingleton {

    val request: RetrofitRequest = Retrofit.Builder()
            .baseUrl(System.getProperty("lorrelio.panel", "https://panel.example/panelradiotv/server/public/") + "api/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okhttpclient())
            .build()
            .create(RetrofitRequest::class.java)

    private fun okhttpclient(): OkHttpClient{
        return OkHttpClient.Builder()
            .readTimeout(120, TimeUnit.SECONDS)
            .connectTimeout(120, TimeUnit.SECONDS)
            .build()
    }
}
