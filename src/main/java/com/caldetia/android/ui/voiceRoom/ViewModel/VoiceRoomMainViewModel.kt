/*
 * Keeps the voice room's screen state in LiveData: valuable gift info, popup visibility, the
 * upgrade task flag and a list of pending user ids. refreshValuableGifts fetches gift info on the
 * IO dispatcher, then switches to the main thread to start the popup countdown. When the countdown
 * runs out, PopupCountDownTimer sets inRoomPopupVisible to true, unless the popup was already
 * dismissed today. Upgrade task start, finish and progress arrive as EventBus events, registered
 * in init and unregistered in onCleared. The one-shot requests each return a new LiveData that
 * gets at most one posted value.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.RoomValuableGiftInfo
import com.caldetia.android.data.model.WorshipRequest
import com.caldetia.android.event.FinishUpgradeTaskEvent
import com.caldetia.android.event.StartUpgradeTaskEvent
import com.caldetia.android.event.UpgradeTaskProgressChangeEvent
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.DateUtils
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.utils.DataStoreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoiceRoomMainViewModel : ViewModel() {
    /**
     * Passed as it stands, null included, to the gift, week winner and worship requests.
     */
    var roomId: Long? = null
    /**
     * At most one timer is kept; each new start cancels the old one first.
     */
    var countDownTimer: CountDownTimer? = null
    val valuableGiftInfo = MutableLiveData<RoomValuableGiftInfo>()
    val inRoomPopupVisible = MutableLiveData<Boolean>()
    val upgradeTaskActive = MutableLiveData<Boolean>()
    val pendingUserIds = MutableLiveData<MutableList<String>>()
    /** The room theme ids new to the user, which the sidebar's more row hands to the room's settings. */
    @JvmField
    val roomInfo = MutableLiveData<List<String>>()

    /** The settings opened with the new theme ids, so they are new no more. */
    fun onRoomSettingOpened() {
        roomInfo.value = null
    }

    /**
     * Null or empty ids are ignored, and an id already in the list is not added twice.
     */
    fun addUserId(userId: String?) {
        if (!userId.isNullOrEmpty()) {
            // the current list is extended in place and set again
            val pendingUsers = pendingUserIds.value ?: ArrayList()
            if (!pendingUsers.contains(userId)) {
                pendingUsers.add(userId)
                pendingUserIds.value = pendingUsers
            }
        }
    }

    fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * The delay is chosen from popupInfo: none gives 0, so no timer starts; inside the room it is
     * inRoomPopupTime, otherwise atRoomPopupTime.
     */
    fun startPopupCountdown(itIsInRoom: Boolean) {
        val time: Int? = if (valuableGiftInfo.value?.popupInfo == null) {
            0
        } else if (itIsInRoom) {
            valuableGiftInfo.value?.popupInfo?.inRoomPopupTime
        } else {
            valuableGiftInfo.value?.popupInfo?.atRoomPopupTime
        }

        // A null time counts as 0, so time is non-null once this check passes; only a positive
        // delay with show true goes on.
        if (valuableGiftInfo.value?.show == true && (time ?: 0) > 0) {
            // 今天没弹出来过，起倒计时
            if (
                !TimeUtil.isToday(
                    DataStoreUtils.getLong(
                        "${CurrentUserHelper.currentUserId}#ROOM_UPGRADE_TASK_POPED_TIME"
                    )
                )
            ) {
                cancelTimer()
                // The delay is taken as seconds, so an inRoomPopupTime of 5 gives a 5000 ms timer.
                countDownTimer = PopupCountDownTimer(time!! * 1000L, this).start()
            }
        }
    }

    /**
     * Resets only a non-empty list; an empty list is left as it is.
     */
    fun clearUserIds() {
        pendingUserIds.value?.let {
            if (it.isNotEmpty()) {
                pendingUserIds.value = null
            }
        }
    }

    /**
     * Each call makes its own LiveData; a failed request posts null.
     */
    fun getUserDetail(userId: Long): MutableLiveData<PlayerDetail> {
        val data = MutableLiveData<PlayerDetail>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = try {
                ApiClient.apiService.fetchPlayerDetailInfo(userId, true).await()
            } catch (e: Throwable) {
                null
            }
            data.postValue(response?.data)
        }
        return data
    }

    fun refreshValuableGifts() {
        // Cancelled first so a timer started for the old gift info cannot fire after the refresh.
        cancelTimer()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.getVoiceRoomValuableGift(roomId).await()
                valuableGiftInfo.postValue(response.data)
                withContext(Dispatchers.Main) {
                    startPopupCountdown(true)
                }
            } catch (e: Exception) {
                // On failure the info is cleared and no countdown is started.
                valuableGiftInfo.postValue(null)
            } catch (e: Throwable) {
                valuableGiftInfo.postValue(null)
            }
        }
    }

    fun fetchWeekWinnerPopup(): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        // If the stored time falls in the current week, no request is made and the returned
        // LiveData never gets a value.
        if (!DateUtils.isCurrentWeek(
                DataStoreUtils.getLong(
                    "ROOM_WEEK_WINNER_POP_TIME${CurrentUserHelper.currentUserId}"
                )
            )
        ) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val response =
                        ApiClient.apiServiceV2.getWeekWinnerPopInfo(roomId).await()
                    data.postValue(response.data?.popup == true)
                } catch (e: Exception) {
                    data.postValue(false)
                } catch (e: Throwable) {
                    data.postValue(false)
                }
            }
        }
        return data
    }

    fun dismissUpgradePopup() {
        cancelTimer()
        // Storing the current time makes startPopupCountdown skip the timer for the rest of today.
        DataStoreUtils.putLong(
            "${CurrentUserHelper.currentUserId}#ROOM_UPGRADE_TASK_POPED_TIME",
            System.currentTimeMillis()
        )
        inRoomPopupVisible.value = false
    }

    fun sendWorship(text: String?): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        val request = WorshipRequest(roomId, text)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.doWorship(request).await()
                // Counts as sent only when the response status is 0.
                data.postValue(response.status == 0)
            } catch (e: Exception) {
                data.postValue(false)
            } catch (e: Throwable) {
                data.postValue(false)
            }
        }
        return data
    }

    init {
        // The check is needed because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Cancelled here so the timer cannot post to a cleared model.
        cancelTimer()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread because the handlers set values directly with .value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartUpgradeTask(event: StartUpgradeTaskEvent) {
        upgradeTaskActive.value = true
        valuableGiftInfo.value = event.data
        startPopupCountdown(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishUpgradeTask(event: FinishUpgradeTaskEvent) {
        upgradeTaskActive.value = false
        cancelTimer()
        inRoomPopupVisible.value = false
        val info = valuableGiftInfo.value
        // The same object is changed in place and set again so that observers are notified.
        info?.show = false
        valuableGiftInfo.value = info
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpgradeTaskProgressChanged(event: UpgradeTaskProgressChangeEvent) {
        val info = valuableGiftInfo.value
        // Progress is dropped while no gift info has been loaded.
        if (info != null) {
            info.progress = event.progress
            valuableGiftInfo.value = info
        }
    }

    /**
     * The tick interval equals the whole duration and onTick does nothing, so only onFinish
     * matters; it uses postValue.
     */
    class PopupCountDownTimer(millisInFuture: Long, val model: VoiceRoomMainViewModel) :
        CountDownTimer(millisInFuture, millisInFuture) {

        override fun onTick(p0: Long) {
        }

        override fun onFinish() {
            model.inRoomPopupVisible.postValue(true)
        }
    }

}
