/*
 * Exposes radio loading to the UI: getRadio starts a coroutine, awaits the repository's
 * ResultData, and publishes the data to radioR or the failure to errorR.
 */
package com.lorrelio.pro.Remote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class RadioViewModel(private val radioRepository: RadioRepository = RadioRepository()): ViewModel() {

    val radioR: MutableLiveData<RadioModel> = MutableLiveData()
    val errorR : MutableLiveData<Throwable> = MutableLiveData()

    fun getRadio(id: Int){
        // viewModelScope dispatches on the main thread, which setting LiveData.value requires, and
        // clearing the ViewModel cancels the job.
        viewModelScope.launch {
            when (val response = radioRepository.getRadio(id)) {
                is ResultData.Success -> {
                    radioR.value = response.data
                }
                is ResultData.Error -> {
                    errorR.value = response.error
                }
                else -> {
                    errorR.value = Throwable("Error")
                }
            }

        }
    }



}
