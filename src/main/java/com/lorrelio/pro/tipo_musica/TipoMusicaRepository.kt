/*
 * Fetches the music type list for an id as a flow that emits once and runs on the IO dispatcher.
 */
package com.lorrelio.pro.tipo_musica

import com.lorrelio.pro.Remote.RetrofitSingleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TipoMusicaRepository {//Repositorio de datos para tipo de música.
    suspend fun getTipoMusica(id:Int):Flow<ArrayList<TipoMusicaModel>> = flow{
        // The request runs only when the flow is collected, once per collection.
        emit(RetrofitSingleton.request.getTipoMusica(id))
    }.flowOn(Dispatchers.IO)

}
