/*
 * Holds the track list of one music type as a state flow that starts at None, becomes Loading on
 * each request, then Success or Error.
 */
package com.lorrelio.pro.tipo_musica.musica

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelio.pro.Remote.ResultData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MusicaVM(private val musicaRepository: MusicaRepository = MusicaRepository()) : ViewModel() {
    private val _musica = MutableStateFlow<ResultData<ArrayList<MusicaModel>>>(ResultData.None)

    fun getMusica(): StateFlow<ResultData<ArrayList<MusicaModel>>> = _musica

    fun getMusica(id: Int) {
        _musica.value = ResultData.Loading
        viewModelScope.launch {
            musicaRepository.getMusica(id).catch {
                _musica.value = ResultData.Error(it)
            }.collect {
                _musica.value = ResultData.Success(data = it)
            }
        }
    }
}
