/*
 * Turns the Retrofit call for an id's tracks into a one-value flow run on the IO dispatcher.
 * Request failures reach the collector.
 */
package com.lorrelio.pro.tipo_musica.musica

import com.lorrelio.pro.Remote.RetrofitSingleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MusicaRepository {

    suspend fun getMusica(id: Int): Flow<ArrayList<MusicaModel>> =
        flow {
            emit(
                RetrofitSingleton.request.getMusica(id)
            )
        }.flowOn(Dispatchers.IO)

}
