/*
 * Declares the panel API's endpoints as suspend functions, implemented by RetrofitSingleton; each
 * GET puts the numeric id into the path, and the JSON reply is mapped to a single model or a list
 * of models.
 */
package com.lorrelio.pro.Remote

import com.lorrelio.pro.mensaje.MensajeModel
import com.lorrelio.pro.podcast.PodcastModel
import com.lorrelio.pro.programa.ProgramaModel
import com.lorrelio.pro.tipo_musica.TipoMusicaModel
import com.lorrelio.pro.tipo_musica.musica.MusicaModel
import com.lorrelio.pro.videos.VideoModel

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface RetrofitRequest {

    @GET("radio-app/{id}")
    suspend fun getRadio(
        @Path("id") id: Int
    ): RadioModel

    @GET("video-app/{id}")
    suspend fun getVideos(
        @Path("id") id: Int
    ): ArrayList<VideoModel>

    @GET("podcast-app/{id}")
    suspend fun getPodcast(
        @Path("id") id: Int
    ): ArrayList<PodcastModel>

    @GET("musica-app/{id}")
    suspend fun getMusica(
        @Path("id") id: Int
    ): ArrayList<MusicaModel>

    @GET("programa-app/{id}")
    suspend fun getProgramas(
        @Path("id") id: Int
    ): ArrayList<ProgramaModel>

    @GET("tipomusica-app/{id}")
    suspend fun getTipoMusica(
        @Path("id") id: Int
    ): ArrayList<TipoMusicaModel>

    /**
     * Multipart form: the three RequestBody parts go under the named fields, while foto and audio
     * are prebuilt MultipartBody.Part values that carry their own names and may be null, in which
     * case Retrofit leaves them out of the request.
     */
    @Multipart
    @POST("mensaje")
    suspend fun sendMensaje(
        @Part("mensaje_nombre") nom: RequestBody,
        @Part("mensaje_mensaje") mess: RequestBody,
        @Part("usuario_id") usuarioId: RequestBody,
        @Part foto: MultipartBody.Part?,
        @Part audio: MultipartBody.Part?
    ): MensajeModel
}
