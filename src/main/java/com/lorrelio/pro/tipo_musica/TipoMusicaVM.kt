/*
 * Holds the music type list as a state flow that starts at None, becomes Loading on each request,
 * then Success or Error. Collection runs in viewModelScope, so it stops when the view model is
 * cleared.
 */
package com.lorrelio.pro.tipo_musica

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelio.pro.Remote.ResultData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TipoMusicaVM(private val tipoMusicaRepository: TipoMusicaRepository = TipoMusicaRepository()):ViewModel() {
    private val _tipos = MutableStateFlow<ResultData<ArrayList<TipoMusicaModel>>>(ResultData.None) //Modelo de vista para la lista de tipos de música.
    val tipos: StateFlow<ResultData<ArrayList<TipoMusicaModel>>> get() = _tipos
    fun getTipoMusica(id:Int){
        _tipos.value = ResultData.Loading
        viewModelScope.launch {
            // Upstream failures, including the request itself, become Error and end the flow
            // before any Success.
            tipoMusicaRepository.getTipoMusica(id).catch {
                _tipos.value = ResultData.Error(it)
            }.collect{
                _tipos.value = ResultData.Success(data = it)
            }
        }
    }
}
