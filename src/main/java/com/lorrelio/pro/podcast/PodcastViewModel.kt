/*
 * Exposes the repository's podcast list to the UI as a StateFlow of ResultData. The state starts
 * at None, becomes Loading on each request, then becomes Success for every list the flow emits, or
 * Error if it throws.
 */
package com.lorrelio.pro.podcast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelio.pro.Remote.ResultData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PodcastViewModel(private val podcastRepository: PodcastRepository = PodcastRepository()) : ViewModel() {

    private val _podcast = MutableStateFlow<ResultData<ArrayList<PodcastModel>>>(ResultData.None)
    val podcast: StateFlow<ResultData<ArrayList<PodcastModel>>>
        get() = _podcast

    fun getPodcast(id: Int) {
        // Loading is set before the coroutine launches, so observers see it even when the fetch
        // finishes at once.
        _podcast.value = ResultData.Loading
        viewModelScope.launch {
            podcastRepository.getPodcast(id)
                .catch {
                    _podcast.value = ResultData.Error(it)
                }
                .collect {
                    _podcast.value = ResultData.Success(it)
                }
        }
    }
}
