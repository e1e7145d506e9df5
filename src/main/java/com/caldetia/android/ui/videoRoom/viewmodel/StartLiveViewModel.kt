/*
 * Backs the screen that prepares and starts a live broadcast. Each request method launches an IO
 * coroutine, calls a live API and posts the result into a LiveData for the screen to observe.
 * preStartLive fills preStartData and seeds notificationSwitch. changeNotificationSwitch reads the
 * room id from preStartData, so a null room id is sent if that load has not succeeded. Except for
 * the switch toggle, a non-zero status or an exception posts null, so observers must handle null
 * as failure.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import com.caldetia.android.data.remote.HttpResponse
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.R
import com.caldetia.android.data.model.ChangeLiveNotificationSwitch
import com.caldetia.android.data.model.EditLiveRoomData
import com.caldetia.android.data.model.EditLiveRoomInfo
import com.caldetia.android.data.model.PreStartLiveData
import com.caldetia.android.data.model.StartLiveBody
import com.caldetia.android.data.model.StartLiveData
import com.caldetia.android.data.model.StreamUrlData
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.ApiService
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.NetWorkStateManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartLiveViewModel : ViewModel() {

    /**
     * Room setup loaded by preStartLive, or null after a failed load.
     */
    val preStartData = MutableLiveData<PreStartLiveData>()
    val startLiveData = MutableLiveData<StartLiveData>()
    val streamUrlData = MutableLiveData<StreamUrlData>()
    val editLiveRoomData = MutableLiveData<EditLiveRoomData>()
    /**
     * Follower reminder state, seeded from the pre-start data and changed only after the server
     * accepts a toggle.
     */
    val notificationSwitch = MutableLiveData<Boolean>()
    val showNotificationTip = MutableLiveData<Boolean>()

    init {
        // The notification tip is shown only the first time.
        val flag =
            DataStoreUtils.getBoolean("START_LIVE_NOTIFICATION_TIP_SHOWED", false)
        // Assigned directly rather than posted because the constructor runs on the thread that
        // creates the ViewModel, not in a coroutine.
        showNotificationTip.value = !flag
        if (!flag) {
            // The key is written when it is read, so any later instance starts with the tip
            // hidden, even if this screen closes before showing it.
            DataStoreUtils.putBoolean("START_LIVE_NOTIFICATION_TIP_SHOWED", true)
        }
    }

    fun changeNotificationSwitch() {
        // The target state is the opposite of the current one, and null counts as off. A current
        // value of true sends false, and an unloaded switch sends true.
        val roomSwitch = !(notificationSwitch.value ?: false)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiService.LiveApiRequests.updateLiveNotificationSwitch(
                    ApiClient.apiServiceV2, liveSign = null, body = ChangeLiveNotificationSwitch(preStartData.value?.roomId, roomSwitch)
                ).await()
                // Only status 0 updates the switch, shows the toast and logs. Other statuses and
                // exceptions are swallowed, which leaves the switch as it was.
                if (response.status == 0) {
                    notificationSwitch.postValue(roomSwitch)
                    AppToast.showResource(if (roomSwitch) R.string.reminder_set_out else R.string.reminder_set_off)
                    LoggerUtils.logLiveRoomReminderClick(
                        "set_up",
                        roomSwitch
                    )
                }
            } catch (_: Throwable) {
            }
        }
    }

    fun editLiveRoomInfo(info: EditLiveRoomInfo?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null info makes the non-null assertion throw, and the catch below turns that
                // into a posted null.
                val response = ApiService.LiveApiRequests.updateLiveRoomInfo(ApiClient.apiServiceV2, info!!).await() as HttpResponse<EditLiveRoomData>
                if (response.status == 0) {
                    editLiveRoomData.postValue(response.data)
                } else {
                    editLiveRoomData.postValue(null)
                }
            } catch (e: Throwable) {
                editLiveRoomData.postValue(null)
            }
        }
    }

    fun getStreamUrl(roomId: Long, stream: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The current network name is sent along with the room and stream, so the returned
                // URL can depend on the connection.
                val response = ApiService.LiveApiRequests.getStreamUrl2(
                    ApiClient.apiServiceV2,
                    roomId,
                    NetWorkStateManager.getNetworkName(),
                    stream
                ).await() as HttpResponse<StreamUrlData>
                if (response.status == 0) {
                    // postValue is used because this coroutine runs on an IO thread, where
                    // LiveData's value setter is not allowed.
                    streamUrlData.postValue(response.data)
                } else {
                    streamUrlData.postValue(null)
                }
            } catch (e: Throwable) {
                streamUrlData.postValue(null)
            }
        }
    }

    fun preStartLive() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiService.LiveApiRequests.prepareLiveStart(ApiClient.apiServiceV2, NetWorkStateManager.getNetworkName()).await() as HttpResponse<PreStartLiveData>
                if (response.status == 0) {
                    preStartData.postValue(response.data)
                    // A missing anchorConfig or a null notifyFollowers counts as off.
                    notificationSwitch.postValue(response.data.anchorConfig?.notifyFollowers == true)
                } else {
                    preStartData.postValue(null)
                }
            } catch (e: Throwable) {
                preStartData.postValue(null)
            }
        }
    }

    fun startLive(startLiveBody: StartLiveBody) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiService.LiveApiRequests.beginLiveStart(ApiClient.apiServiceV2, startLiveBody).await() as HttpResponse<StartLiveData>
                if (response.status == 0) {
                    val data = response.data
                    // Copies the requested mode onto the response, so observers of startLiveData
                    // can read it without keeping the request body.
                    data.startLiveMode = startLiveBody.startLiveMode
                    startLiveData.postValue(data)
                } else {
                    startLiveData.postValue(null)
                }
            } catch (e: Throwable) {
                startLiveData.postValue(null)
            }
        }
    }
}
