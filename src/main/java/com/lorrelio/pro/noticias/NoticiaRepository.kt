/*
 * Wraps one RSS fetch in a cold flow: each collection parses the feed once on the IO dispatcher
 * and emits a single channel, and parser exceptions reach the collector.
 */
package com.lorrelio.pro.noticias

import com.prof.rssparser.Channel
import com.prof.rssparser.Parser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NoticiaRepository {


    suspend fun getNoticias(urlRss: String, parser: Parser): Flow<Channel> {
        return flow {
            val channel = parser.getChannel(urlRss)
            emit(channel)

        }.flowOn(Dispatchers.IO)

    }
}
