/*
 * Fetches a radio on the IO dispatcher and wraps the outcome, turning any thrown exception into
 * ResultData.Error instead of propagating it.
 */
package com.lorrelio.pro.Remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RadioRepository {

    suspend fun getRadio(id: Int): ResultData<RadioModel> = withContext(Dispatchers.IO){
        try {
            val response = RetrofitSingleton.request.getRadio(id)

            ResultData.Success(response)
        } catch (ex: Exception){
            ResultData.Error(ex)
        }
    }

}
