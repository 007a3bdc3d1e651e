/*
 * Holds the screen's feed state as a StateFlow that starts at None. getNoticias sets Loading, then
 * collects the repository flow in viewModelScope. It publishes Success with the channel, or Error
 * with the exception.
 */
package com.lorrelio.pro.noticias

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelio.pro.Remote.ResultData
import com.prof.rssparser.Channel
import com.prof.rssparser.Parser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class NoticiaViewModel(private val noticiaRepository: NoticiaRepository = NoticiaRepository()) :
    ViewModel() {

    private val _noticias = MutableStateFlow<ResultData<Channel>>(ResultData.None)
    val noticias: StateFlow<ResultData<Channel>>
        get() = _noticias

    fun getNoticias(urlRss: String, parser: Parser) {

        _noticias.value = ResultData.Loading

        viewModelScope.launch {

            noticiaRepository.getNoticias(urlRss, parser).catch {
                // Setting None first makes the state change even when the new result equals the
                // one already held.
                _noticias.value = ResultData.None
                _noticias.value = ResultData.Error(it)
            }.collect {
                _noticias.value = ResultData.None
                _noticias.value = ResultData.Success(it)
            }
        }

    }

}
