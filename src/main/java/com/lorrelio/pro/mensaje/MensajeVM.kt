/*
 * Tracks one send at a time as observable state: None, then Loading, then Success holding the
 * reply or Error holding the exception.
 */
package com.lorrelio.pro.mensaje

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrelio.pro.Remote.ResultData

import java.io.File

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class MensajeVM(private val mensajeRepository: MensajeRepository =MensajeRepository()): ViewModel() {
    private val _mess=MutableStateFlow<ResultData<MensajeModel>>(ResultData.None)
    val mess: StateFlow<ResultData<MensajeModel>> =_mess

    fun sendMessage(nom:String, mess:String, foto:File?, audio:File?){
        // Loading is set before launching, so observers see it at once. If calls overlap, the last
        // request to finish sets the state.
        _mess.value=ResultData.Loading
        viewModelScope.launch {
            mensajeRepository.saveMensaje(nom,mess,foto,audio)
                .catch {
                    _mess.value=ResultData.Error(it)
                }
                .collect{
                    _mess.value=ResultData.Success(it)
                }
        }
    }
}
