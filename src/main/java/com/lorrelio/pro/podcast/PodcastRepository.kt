/*
 * Fetches a podcast list as a cold flow that emits once per collection and runs the network
 * request on the IO dispatcher.
 */
package com.lorrelio.pro.podcast

import com.lorrelio.pro.Remote.RetrofitSingleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PodcastRepository {
    suspend fun getPodcast(id: Int): Flow<ArrayList<PodcastModel>> = flow {
        emit(RetrofitSingleton.request.getPodcast(id))
    }.flowOn(Dispatchers.IO)
}
