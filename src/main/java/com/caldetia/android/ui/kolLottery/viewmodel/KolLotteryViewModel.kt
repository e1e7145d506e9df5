/*
 * Holds the lottery screen's data, keyed by the kolId and skillId found in KolLotteryParams under
 * the saved-state key "data". Each network call runs on Dispatchers.IO and treats status 0 as
 * success. fetchLottery posts its result to the shared lotteryLiveData, with null on any failure.
 * postLotteryRegister and postFastPay each return their own LiveData that later receives true or
 * false.
 */
package com.caldetia.android.ui.kolLottery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.body.KolFastPayBody
import com.caldetia.android.data.body.KolLotteryRegisterBody
import com.caldetia.android.data.model.KolLottery
import com.caldetia.android.data.model.KolLotteryParams
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KolLotteryViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val paramsLiveData = savedStateHandle.getLiveData<KolLotteryParams>("data")

    val lotteryLiveData = MutableLiveData<KolLottery>()
    /**
     * This is the same instance as lotteryLiveData, so observers of either one see every value
     * posted by fetchLottery.
     */
    val exposedLottery: MutableLiveData<KolLottery> = lotteryLiveData

    var lotteryPrice: Double? = null

    /**
     * Throws NullPointerException when no params are stored. Every caller shown here calls it
     * inside a try, so missing params become an ordinary failure result.
     */
    fun getKolId(): Long = paramsLiveData.value?.kolId!!

    fun getSkillId(): Int = paramsLiveData.value?.skillId!!

    fun fetchLottery() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result =
                    ApiClient.apiServiceV2.fetchKolLotteryConfig(getKolId(), getSkillId()).await()
                // A non-zero status means failure, and observers receive null instead of a
                // KolLottery.
                if (result.status != 0) {
                    lotteryLiveData.postValue(null)
                    return@launch
                }
                lotteryLiveData.postValue(result.data)
            } catch (e: Exception) {
                lotteryLiveData.postValue(null)
            } catch (e: Throwable) {
                lotteryLiveData.postValue(null)
            }
        }
    }

    /**
     * Returns a new LiveData on each call, and the caller must observe that object. Its value
     * arrives later from the IO thread through postValue.
     */
    fun postLotteryRegister(): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val rawResult =
                    ApiClient.apiServiceV2.postKolLotteryRegister(KolLotteryRegisterBody(getKolId(), getSkillId()))
                        .await()
                if (rawResult.status != 0) {
                    result.postValue(false)
                    // The server's message is shown only on a non-zero status. Thrown failures
                    // post false without a toast.
                    AppToast.showOnAnyThread(rawResult.msg)
                    return@launch
                }
                result.postValue(true)
            } catch (e: Exception) {
                result.postValue(false)
            } catch (e: Throwable) {
                result.postValue(false)
            }
        }
        return result

    }

    /**
     * Follows the same success and failure rules as postLotteryRegister, but sends a
     * KolFastPayBody.
     */
    fun postFastPay(): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val rawResult =
                    ApiClient.apiServiceV2.postKolFastPay(KolFastPayBody(getKolId(), getSkillId(), 1L))
                        .await()
                if (rawResult.status != 0) {
                    result.postValue(false)
                    AppToast.showOnAnyThread(rawResult.msg)
                    return@launch
                }
                result.postValue(true)
            } catch (e: Exception) {
                result.postValue(false)
            } catch (e: Throwable) {
                result.postValue(false)
            }
        }
        return result
    }
}
