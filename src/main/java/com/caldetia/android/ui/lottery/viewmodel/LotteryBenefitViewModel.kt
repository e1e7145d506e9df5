/*
 * Loads a lottery benefit panel and performs a spin against the v2 API, publishing each outcome
 * through LiveData. Both requests read id and lotteryCode from the mutable search field, so it
 * should be set before either fetch; while it is null, both arguments are sent as null. Each
 * request runs on the IO dispatcher and posts null on a nonzero status or any thrown error, so
 * observers must treat null as failure.
 */
package com.caldetia.android.ui.lottery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.LotteryBenefitItem
import com.caldetia.android.data.model.LotteryBenefits
import com.caldetia.android.data.model.LotteryBenefitsSearch
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LotteryBenefitViewModel : ViewModel() {
    val benefits = MutableLiveData<LotteryBenefits>()
    val spinResult = MutableLiveData<LotteryBenefitItem>()
    var search: LotteryBenefitsSearch? = null

    fun fetchLotteryPrizes() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = ApiClient.apiServiceV2.fetchKolLotteryPanel(
                    search?.id,
                    search?.lotteryCode
                ).await()
                // Only status 0 counts as success; any other value, such as 1, posts null and
                // drops the payload.
                if (data.status != 0) {
                    benefits.postValue(null)
                    return@launch
                }
                benefits.postValue(data.data)
            } catch (e: Throwable) {
                benefits.postValue(null)
            }
        }
    }

    fun fetchSpin() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = ApiClient.apiServiceV2.postKolLottery(
                    search?.id,
                    search?.lotteryCode
                ).await()
                if (data.status == 0) {
                    spinResult.postValue(data.data)
                    return@launch
                }
                // A nonzero status shows the server message as a toast before posting null, while
                // a thrown error below posts null with no toast.
                withContext(Dispatchers.Main) {
                    AppToast.showOnAnyThread(data.msg)
                }
                spinResult.postValue(null)
            } catch (_: Throwable) {
                spinResult.postValue(null)
            }
        }
    }
}
