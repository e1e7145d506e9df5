/*
 * Keeps the reward details for DetailsRewardsActivity in LiveData. It fetches them from the API
 * service on the IO dispatcher inside viewModelScope, so the request stops when the view model is
 * cleared.
 */
package com.caldetia.android.ui.userCenter.newplayer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.NPTAwardData
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetailsRewardsViewModel : ViewModel() {

    /**
     * Written with postValue because the writes happen off the main thread; each load replaces the
     * previous value.
     */
    val awardData = MutableLiveData<NPTAwardData?>()

    // Loads the reward data; any failure or non-zero status posts null
    fun litaBasicNptTasks() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.litaBasicNptAwards().await()
                if (response.status != 0) {
                    awardData.postValue(null)
                } else {
                    awardData.postValue(response.data)
                }
            } catch (e: Exception) {
                awardData.postValue(null)
            } catch (e: Throwable) {
                awardData.postValue(null)
            }
        }
    }

}
