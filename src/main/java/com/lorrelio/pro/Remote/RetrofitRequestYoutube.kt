/*
 * Queries the oEmbed endpoint for a video URL, requesting JSON by default, parsed as VideoModel.
 */
package com.lorrelio.pro.Remote

import com.lorrelio.pro.videos.VideoModel

import retrofit2.http.GET
import retrofit2.http.Query

interface RetrofitRequestYoutube {

    @GET("oembed")
    suspend fun getData(
        @Query("url") url : String,
        @Query("format") format: String = "json"
    ): VideoModel


}
