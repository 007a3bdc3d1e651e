/*
 * Turns a name, message text and optional photo and audio files into multipart form parts, sends
 * them through the shared Retrofit client, and emits the server's reply as a one-item flow that
 * runs on the IO dispatcher.
 */
package com.lorrelio.pro.mensaje

import com.lorrelio.pro.Remote.RetrofitSingleton

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MensajeRepository {
    /**
     * Nothing is sent until the returned flow is collected, and each collection builds and sends
     * the request again.
     */
    suspend fun saveMensaje(
        nombre: String, mensaje: String,
        foto: File?, audio: File?
    ): Flow<MensajeModel> = flow<MensajeModel>
    {
        // A null file leaves its part null, and that null is passed straight to sendMensaje.
        var fotoPart: MultipartBody.Part? = null
        if (foto != null) {
            fotoPart = MultipartBody.Part.createFormData(
                "foto_file", foto.name,
                foto.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
        }
        var audioPart: MultipartBody.Part? = null
        if (audio != null) {
            audioPart = MultipartBody.Part.createFormData(
                "audio_file", audio.name,
                audio.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
        }
        val nombreTxt = nombre.toRequestBody("text/plain".toMediaTypeOrNull())
        val mensaje_mensaje = mensaje.toRequestBody("text/plain".toMediaTypeOrNull())
        // The sender's user id is always sent as a fixed value
        val usuario="389".toRequestBody("text/plain".toMediaTypeOrNull())
        val reponse= RetrofitSingleton.request.sendMensaje(nombreTxt,mensaje_mensaje,usuario,fotoPart,audioPart)
        // One reply is emitted; if the call throws, the exception ends the flow instead.
        emit(reponse)
    } .flowOn(Dispatchers.IO)
}
