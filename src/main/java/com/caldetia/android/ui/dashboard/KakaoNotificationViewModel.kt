/*
 * Runs Kakao notification API calls in coroutines on viewModelScope and turns each response into
 * LiveData values. A status of 0 counts as success; any other status, or anything thrown, counts
 * as failure. Fetching and mode changes post into shared fields that observers hold across calls,
 * while bind and unbind each return a fresh LiveData per call. On the write calls, a non-zero
 * status is handed to AppToast on the main thread before false is posted.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.BindKakaoNotifyBody
import com.caldetia.android.data.model.ChangeNotifyModeBody
import com.caldetia.android.data.model.KakaoNotifySetting
import com.caldetia.android.data.model.NotifyMode
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KakaoNotificationViewModel : ViewModel() {

    /**
     * Set to null after any failed or throwing fetch, so observers see the same null for every
     * kind of failure.
     */
    val notifySetting = MutableLiveData<KakaoNotifySetting?>()
    /**
     * Shared by all mode-change calls, and postValue keeps only the latest pending value, so two
     * quick toggles may reach observers as a single result.
     */
    val notifyModeResult = MutableLiveData<Boolean>()

    /**
     * Each call starts a new request, and nothing cancels earlier ones, so whichever response
     * finishes last sets the value.
     */
    fun fetchKakaoNotifySetting() {
        viewModelScope.launch {
            try {
                val response = ApiClient.apiService.fetchKakaoNotifySetting().await()
                if (response.status == 0) {
                    notifySetting.postValue(response.data)
                } else {
                    notifySetting.postValue(null)
                }
            } catch (e: Exception) {
                notifySetting.postValue(null)
            } catch (e: Throwable) {
                notifySetting.postValue(null)
            }
        }
    }

    fun postBindKakaoNotify(body: BindKakaoNotifyBody): MutableLiveData<Boolean> {
        // A new instance per call, so the caller must observe this returned object; results of
        // other bind calls never reach it.
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch {
            try {
                val response = ApiClient.apiService.postBindKakaoNotify(body).await()
                if (response.status == 0) {
                    result.postValue(true)
                } else {
                    // Report the failure on the main thread before posting the result
                    withContext(Dispatchers.Main) {
                        AppToast.showIfCodeOutOfRange(response.status, response.msg)
                    }
                    result.postValue(false)
                }
            } catch (e: Exception) {
                result.postValue(false)
            } catch (e: Throwable) {
                result.postValue(false)
            }
        }
        // Returned before the request completes; its value arrives later through postValue.
        return result
    }

    fun postChangeKakaoNotifyMode(isAllNotify: Boolean) {
        viewModelScope.launch {
            try {
                // true maps to ALL and false to OFFLINE, so turning the switch off sends the
                // OFFLINE value.
                val value = if (isAllNotify) NotifyMode.ALL.value else NotifyMode.OFFLINE.value
                val response = ApiClient.apiService.postChangeKakaoNotifyMode(ChangeNotifyModeBody(value)).await()
                if (response.status == 0) {
                    notifyModeResult.postValue(true)
                } else {
                    withContext(Dispatchers.Main) {
                        AppToast.showIfCodeOutOfRange(response.status, response.msg)
                    }
                    notifyModeResult.postValue(false)
                }
            } catch (e: Exception) {
                notifyModeResult.postValue(false)
            } catch (e: Throwable) {
                notifyModeResult.postValue(false)
            }
        }
    }

    /**
     * Same flow as the bind call but sends no request body.
     */
    fun postUnBindKakaoNotify(): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch {
            try {
                val response = ApiClient.apiService.postUnBindKakaoNotify().await()
                if (response.status == 0) {
                    result.postValue(true)
                } else {
                    withContext(Dispatchers.Main) {
                        AppToast.showIfCodeOutOfRange(response.status, response.msg)
                    }
                    result.postValue(false)
                }
            } catch (e: Exception) {
                result.postValue(false)
            } catch (e: Throwable) {
                result.postValue(false)
            }
        }
        return result
    }
}
