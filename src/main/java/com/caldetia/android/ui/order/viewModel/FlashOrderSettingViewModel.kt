/*
 * Reads and changes the player's notification switch settings through the second API service,
 * running each request on the IO dispatcher inside viewModelScope. fetchConfigList publishes the
 * server's config list to configs, and publishes null when the status is non-zero or the request
 * throws. changeNotificationConfig returns its own LiveData, which later gets true only when the
 * server answers with status 0.
 */
package com.caldetia.android.ui.order.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.NotificationConfig
import com.caldetia.android.data.model.NotificationSwitchConfigs
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FlashOrderSettingViewModel : ViewModel() {
    val configs = MutableLiveData<List<NotificationConfig>>()

    fun changeNotificationConfig(config: NotificationConfig): MutableLiveData<Boolean> {
        // Each call makes a fresh LiveData, so a caller observes only its own request's outcome;
        // it holds no value until the coroutine posts.
        val updateStatus = MutableLiveData<Boolean>()
        viewModelScope.launch(context = Dispatchers.IO) {
            try {
                val response: Deferred<SimpleResponse> = ApiClient.apiServiceV2.changeNotificationSwitch(config)
                val baseResponse: SimpleResponse = response.await()
                // postValue is needed because this runs on an IO thread, where setValue is not
                // allowed.
                updateStatus.postValue(baseResponse.status == 0)
            } catch (exception: Throwable) {
                // Any thrown error, network or parsing, counts as a failed update.
                updateStatus.postValue(false)
            }
        }
        return updateStatus
    }

    fun fetchConfigList() {
        viewModelScope.launch(context = Dispatchers.IO) {
            try {
                val response: Deferred<HttpResponse<NotificationSwitchConfigs>> = ApiClient.apiServiceV2.getPlayerNotificationSwitch()
                val baseResponse: HttpResponse<NotificationSwitchConfigs> = response.await()
                when (baseResponse.status) {
                    0 -> {
                        // A status of 0 with no data also posts null here, so observers cannot
                        // tell it apart from a failure.
                        configs.postValue(
                            baseResponse.data?.configList
                        )
                    }
                    else -> {
                        configs.postValue(null)
                    }
                }
            } catch (exception: Throwable) {
                configs.postValue(null)
            }
        }
    }
}
