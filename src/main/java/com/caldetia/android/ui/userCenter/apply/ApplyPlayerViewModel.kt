/*
 * Fetches the player application info in the view-model scope each time getPlayerApplyInfo is
 * called and publishes the result through playerApplyInfo. A status of 0 posts the response data,
 * while any other status or any thrown error posts null, so observers see null for both failure
 * and no data.
 */
package com.caldetia.android.ui.userCenter.apply

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.PlayerApplyInfo
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.launch

class ApplyPlayerViewModel : ViewModel() {
    val playerApplyInfo: MutableLiveData<PlayerApplyInfo?> = MutableLiveData()


    fun getPlayerApplyInfo() {
        viewModelScope.launch {
            try {
                val res = ApiClient.apiServiceV2.getPlayerApplyInfo().await()
                if (res.status == 0) {
                    playerApplyInfo.postValue(res.data)
                } else {
                    playerApplyInfo.postValue(null)
                }
            } catch (e: Throwable) {
                playerApplyInfo.postValue(null)
            }
        }
    }

}
