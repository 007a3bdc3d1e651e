/*
 * Fetches one station's programme list off the main thread and wraps the outcome as ResultData:
 * Success with the list, or Error holding whatever exception the request threw.
 */
package com.lorrelio.pro.programa

import com.lorrelio.pro.Remote.ResultData
import com.lorrelio.pro.Remote.RetrofitSingleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgramaRepository {

    /**
     * withContext moves the request onto the IO dispatcher, so a caller on the main thread can
     * call this directly.
     */
    suspend fun getProgramas(id: Int): ResultData<ArrayList<ProgramaModel>> = withContext(Dispatchers.IO){
        try {
            val response = RetrofitSingleton.request.getProgramas(id)

            ResultData.Success(response)
        } catch (ex: Exception){
            ResultData.Error(ex)
        }
    }

}
