/*
 * Loads the station's videos from the panel, then each one's oEmbed data (title, author,
 * thumbnail), and hands the list, the error and the loading flag to the screen as LiveData.
 */
package com.lorrelio.pro.videos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelio.pro.Remote.RetrofitSingleton
import com.lorrelio.pro.Remote.RetrofitSingletonYoutube
import kotlinx.coroutines.launch

class VideoViewModel : ViewModel() {
    private val videos = MutableLiveData<ArrayList<VideoModel>>()
    private val error = MutableLiveData<Throwable>()
    private val loading = MutableLiveData<Boolean>()

    fun getVideos(): LiveData<ArrayList<VideoModel>> = videos

    fun getError(): LiveData<Throwable> = error

    fun isLoading(): LiveData<Boolean> = loading

    fun getVideos(id: Int) {
        loading.value = true
        viewModelScope.launch {
            try {
                val list = RetrofitSingleton.request.getVideos(id)
                for (video in list) {
                    val data = RetrofitSingletonYoutube.request.getData(video.video_url)
                    video.title = data.title
                    video.author_name = data.author_name
                    video.thumbnail_url = data.thumbnail_url
                }
                loading.value = false
                videos.value = list
            } catch (ex: Exception) {
                // A failed list or oEmbed request leaves the shown list as it was.
                loading.value = false
                error.value = ex
            }
        }
    }
}
