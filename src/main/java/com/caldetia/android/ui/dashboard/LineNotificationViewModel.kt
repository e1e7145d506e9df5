/*
 * Wraps the v2 API calls for LINE Notify setting fetch, binding, mode change and unbinding,
 * turning each response into LiveData values. Every call treats status 0 as success; any other
 * status or thrown error yields false or null. A non-zero status also goes to
 * AppToast.showIfCodeOutOfRange on the main thread. Bind and unbind have non-suspend forms that
 * launch on viewModelScope with Dispatchers.IO and return a fresh LiveData per call. The mode
 * change and setting fetch post to shared fields and must be called from a coroutine.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.BindLineNotifyBody
import com.caldetia.android.data.model.ChangeNotifyModeBody
import com.caldetia.android.data.model.LineNotifySetting
import com.caldetia.android.data.model.NotifyMode
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LineNotificationViewModel : ViewModel() {
    /**
     * Holds the latest fetched setting; null means the request threw or returned a non-zero
     * status, so observers must handle null.
     */
    val lineNotifySetting = MutableLiveData<LineNotifySetting>()
    /**
     * Shared across calls, so observers see only the most recent mode-change outcome, and a newly
     * attached observer may receive an earlier result.
     */
    val changeModeResult = MutableLiveData<Boolean>()

    /**
     * The caller picks the dispatcher; postValue delivers the value on the main thread, so this
     * can run on a background thread.
     */
    suspend fun fetchLineNotifySetting() {
        try {
            val response = ApiClient.apiServiceV2.fetchLineNotifySetting().await()
            if (response.status == 0) {
                lineNotifySetting.postValue(response.data)
            } else {
                lineNotifySetting.postValue(null)
            }
        } catch (e: Exception) {
            lineNotifySetting.postValue(null)
        } catch (e: Throwable) {
            lineNotifySetting.postValue(null)
        }
    }

    fun postBindLineNotify(
        authorizationCode: String?,
        authorizationState: String?,
        mode: String?
    ): MutableLiveData<Boolean> {
        // A new LiveData per call keeps results of concurrent binds apart; the caller must observe
        // this returned instance.
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            postBindLineNotify(authorizationCode, authorizationState, mode, result)
        }
        return result
    }

    suspend fun postBindLineNotify(
        code: String?,
        state: String?,
        notifyMode: String?,
        result: MutableLiveData<Boolean>
    ) {
        try {
            val response = ApiClient.apiServiceV2.postBindLineNotify(
                BindLineNotifyBody(code, state, notifyMode)
            ).await()
            if (response.status == 0) {
                result.postValue(true)
            } else {
                // The toast is UI work, so only it switches to Main while the request stays on the
                // caller's dispatcher, which is IO when called through the wrapper above.
                withContext(Dispatchers.Main) {
                    AppToast.showIfCodeOutOfRange(response.status, response.msg)
                }
                result.postValue(false)
            }
        } catch (e: Exception) {
            // Failures such as network errors reach the caller only as false, with no error
            // detail.
            result.postValue(false)
        } catch (e: Throwable) {
            result.postValue(false)
        }
    }

    suspend fun postChangeLineNotifyMode(isAllNotify: Boolean) {
        try {
            // true maps to NotifyMode.ALL and false to NotifyMode.OFFLINE; e.g. isAllNotify =
            // false sends ChangeNotifyModeBody(NotifyMode.OFFLINE.value).
            val mode = if (isAllNotify) NotifyMode.ALL.value else NotifyMode.OFFLINE.value
            val response = ApiClient.apiServiceV2.postChangeLineNotifyMode(
                ChangeNotifyModeBody(mode)
            ).await()
            if (response.status == 0) {
                changeModeResult.postValue(true)
            } else {
                withContext(Dispatchers.Main) {
                    AppToast.showIfCodeOutOfRange(response.status, response.msg)
                }
                changeModeResult.postValue(false)
            }
        } catch (e: Exception) {
            changeModeResult.postValue(false)
        } catch (e: Throwable) {
            changeModeResult.postValue(false)
        }
    }

    /**
     * Like the bind wrapper, it launches on IO and returns a LiveData that later receives true on
     * status 0, or false otherwise.
     */
    fun postUnBindLineNotify(): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) { postUnBindLineNotify(result) }
        return result
    }

    suspend fun postUnBindLineNotify(result: MutableLiveData<Boolean>) {
        try {
            val response = ApiClient.apiServiceV2.postUnBindLineNotify().await()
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
}
