/*
 * Loads the program list for an id through the repository and publishes the outcome as LiveData: a
 * loading flag around the request, then either the list or an error.
 */
package com.lorrelio.pro.programa

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelio.pro.Remote.ResultData
import kotlinx.coroutines.launch

class ProgramaViewModel(
    private val programaRepository: ProgramaRepository = ProgramaRepository()
): ViewModel() {
    val progs = MutableLiveData<ArrayList<ProgramaModel>>()
    val errorP = MutableLiveData<Throwable>()
    val loading = MutableLiveData<Boolean>()

    fun getProgramas(id: Int) {
        loading.value = true
        viewModelScope.launch {
            val data = programaRepository.getProgramas(id)
            loading.value = false
            // Any result besides Success or Error is reported as a generic error.
            if (data is ResultData.Success)
                progs.value = data.data
            else if (data is ResultData.Error)
                errorP.value = data.error
            else
                errorP.value = Throwable("Error")
        }
    }
}
