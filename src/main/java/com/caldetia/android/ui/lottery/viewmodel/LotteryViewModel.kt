/*
 * Loads the prize list and draws a spin against the primary API, exposing both through LiveData.
 * Work runs on the IO dispatcher and results arrive through postValue, so observers see them on
 * the main thread later. Thrown errors post null and are logged.
 */
package com.caldetia.android.ui.lottery.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.LotteryPrize
import com.caldetia.android.data.model.LotteryResult
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger

class LotteryViewModel(
    application: Application,
    sessionManager: SessionManager
) :
    AndroidViewModel(application) {
    val prizes = MutableLiveData<List<LotteryPrize>>()
    val result = MutableLiveData<LotteryResult>()

    /**
     * The prize list starts loading as soon as the view model is built, so observers may receive
     * it without any explicit call.
     */
    init {
        fetchLotteryPrizes()
    }

    fun fetchLotteryPrizes() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = ApiClient.apiService.fetchLotteryPrizes().await()
                // A nonzero status returns without posting, so prizes keeps its previous value,
                // unlike a thrown error, which posts null.
                if (data.status != 0) return@launch
                prizes.postValue(data.prizeList)
            } catch (err: Throwable) {
                prizes.postValue(null)
                ErrorLogger.log("Failed to get lotteryPrizes for lottery page: ${err.message}")
            }
        }
    }

    fun fetchSpin() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = ApiClient.apiService.fetchLotteryDraw().await()
                if (data.status == 0) {
                    result.postValue(data.result)
                } else {
                    withContext(Dispatchers.Main) {
                        AppToast.showOnAnyThread(data.msg)
                    }
                    result.postValue(null)
                }
            } catch (err: Throwable) {
                result.postValue(null)
                ErrorLogger.log("Failed to get spin for lottery page: ${err.message}")
            }
        }
    }
}
