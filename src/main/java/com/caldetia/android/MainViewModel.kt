/*
 * Runs the main screen's startup work and holds the results for the UI. When the session is logged
 * in at construction, the constructor fires a batch of background fetches. It always starts
 * push-token registration and an online heartbeat loop, all in viewModelScope, so they stop when
 * the ViewModel is cleared. Results reach observers through four MutableLiveData fields, which
 * receive null on a non-zero status or a thrown error. Other calls report through a
 * ResultCallback2 or only hit the server. Requests use Retrofit await on Dispatchers.IO, and most
 * failures are swallowed without a retry.
 */
package com.caldetia.android

import app.telemetry.AnalyticsTracker
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import clock.ServerClock
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.body.TalentFullShowBody
import com.caldetia.android.data.model.AgoraToken
import com.caldetia.android.data.model.ApplyPlayerResult
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.model.GuideJoinRoomData
import com.caldetia.android.data.model.Guiding
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.data.model.NewPlayerAre
import com.caldetia.android.data.model.PopupInfo
import com.caldetia.android.data.model.UpdatedUserInfoEvent
import com.caldetia.android.data.model.UploadFirebaseInstanceBody
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.chat.CustomerServiceHelper
import com.caldetia.android.ui.chat.voicechat.VoiceChatFlags
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.common.PushUtils
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.moment.UnreadNotifyNum
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.LocationUtil
import com.caldetia.android.ui.utils.RoomHotRankSwitchHelper
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.wallet.WalletHelper
import com.caldetia.android.utils.ChatBubbleManager
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.DirectPushHelper
import com.caldetia.android.utils.FlashOrderState
import com.caldetia.android.utils.RtcEngineHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import org.greenrobot.eventbus.EventBus
import app.chat.messaging.TencentImHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.await

/**
 * sessionManager is read only during init and is not kept, so a login that happens after
 * construction does not trigger the startup fetches below.
 */
class MainViewModel(application: Application, sessionManager: SessionManager) :
    AndroidViewModel(application) {

    /**
     * Observers must treat null as "no guide", which covers a failed request as well as a non-zero
     * status.
     */
    val guidingLiveData = MutableLiveData<Guiding>()
    val loginUserLiveData = MutableLiveData<LoginUser>()
    val newPlayerAreaLiveData = MutableLiveData<NewPlayerAre>()
    val playerApplyResultLiveData = MutableLiveData<ApplyPlayerResult>()

    /**
     * Assigned only when getPlayerApplyStatus gets status 0, so reading it earlier throws
     * UninitializedPropertyAccessException; it holds an empty string when the data or the URL is
     * missing.
     */
    lateinit var playerTutorialUrl: String

    /**
     * Each launch below is an independent coroutine, so the fetches finish in no fixed order and
     * one failing does not stop the others.
     */
    init {
        LocationUtil.getLocation(null)
        if (sessionManager.isLoggedIn()) {
            getGuiding()
            DiscountHelper.instance.fetchLotteryResult()
            UnreadNotifyNum.instance.refreshUnReadNotifyInfo(sessionManager)
            viewModelScope.launch(Dispatchers.IO) {
                updateUserInfo(false)
            }
            WalletHelper.instance.fetchWalletAmount(true)
            CustomerServiceHelper.instance.fetchCustomerSupportUser()
            viewModelScope.launch(Dispatchers.IO) {
                getAgoraToken()
            }
            ChatBubbleManager.getInstance().fetchBubbleConfig()
            RoomHotRankSwitchHelper.fetchRoomHotRankSwitch()
            // true allows a single delayed retry if the ssid is not yet available.
            updateSsid(true)
            DataStoreUtils.putBoolean("IS_HAVE_SHOW_NEW_GUIDE_LOTTERY", true)
            viewModelScope.launch(Dispatchers.IO) {
                getPlayerApplyStatus()
            }
        }

        // The push token and the heartbeat start even when logged out; the heartbeat checks the
        // login state on each tick.
        viewModelScope.launch(Dispatchers.IO) {
            fetchPushToken()
        }

        viewModelScope.launch(Dispatchers.IO) {
            startOnLineHeart()
        }
    }

    /**
     * 引导信息
     */
    fun getGuiding() {
        // When push is allowed it returns without posting, so guidingLiveData keeps whatever value
        // it already had, which is none at startup.
        if (DirectPushHelper.instance.isPushAllowed) {
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val httpResponse = ApiClient.apiServiceV2.getGuiding().await()
                // A null response is handled like a non-zero status.
                if (httpResponse?.status == 0) {
                    guidingLiveData.postValue(httpResponse.data)
                } else {
                    guidingLiveData.postValue(null)
                }
            } catch (e: Exception) {
                guidingLiveData.postValue(null)
            } catch (t: Throwable) {
                guidingLiveData.postValue(null)
            }
        }
    }

    fun refreshPlayerApplyStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The response is not read and any error is ignored; only the request itself is
                // made.
                val httpResponse = ApiClient.apiServiceV2.refreshPlayerApplyStatus().await()
            } catch (t: Throwable) {

            }
        }
    }
    /**
     * Each call launches a new coroutine, which is how the retry in updateSsidSuspend runs
     * detached from the first attempt.
     */
    fun updateSsid(isNeedRetry: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            updateSsidSuspend(isNeedRetry)
        }
    }

    /**
     * Trace: if the ssid is empty and isNeedRetry is true, it waits 1000 ms and calls
     * updateSsid(false). If the ssid is still empty on that attempt, it returns, so configUpdate
     * is tried at most twice and sent only once an ssid exists.
     */
    private suspend fun updateSsidSuspend(isNeedRetry: Boolean) {
        try {
            val adId: String = AnalyticsTracker.store.ssid

            if (!TextUtils.isEmpty(adId)) {
                ApiClient.apiServiceV2.configUpdate().await()
                return
            }
            if (!isNeedRetry) return

            // ssid 为空时延迟一秒重试一次
            delay(1000)
            updateSsid(false)
        } catch (t: Throwable) {

        }
    }

    /**
     * 老司机申请结果
     */
    suspend fun getPlayerApplyStatus() {
        try {
            val response = ApiClient.apiServiceV2.getPlayerApplyResult().await()
            if (response.status == 0) {
                // The field is set before posting, so an observer reacting to the new value can
                // already read the URL.
                playerTutorialUrl = response.data?.playerTutorialUrl.orEmpty()
                playerApplyResultLiveData.postValue(response.data)
            } else {
                playerApplyResultLiveData.postValue(null)
            }
        } catch (e: Exception) {
            playerApplyResultLiveData.postValue(null)
        } catch (t: Throwable) {
            playerApplyResultLiveData.postValue(null)
        }
    }

    private fun fetchPushToken() {
        FirebaseAnalytics.getInstance(MyApplication.instance!!)
        // On a failed task nothing happens and there is no retry. The upload runs in
        // viewModelScope, so it is cancelled if the ViewModel has been cleared before the token
        // arrives.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                viewModelScope.launch(Dispatchers.IO) {
                    PushUtils.updateFirebasePushToken(token)
                }
            }
        }
    }

    /**
     * A non-zero status or null data returns early, skipping RTM login, IM login and the Firebase
     * instance-id upload. Any exception in this chain is swallowed silently.
     */
    suspend fun getAgoraToken() {
        try {
            val response: HttpResponse<AgoraToken> = ApiClient.apiServiceV2.getAgoraToken().await()
            if (response.status != 0) return
            val agoraToken = response.data ?: return

            // The RTM result arrives later through the callback; the IM login and instance-id
            // upload below run without waiting for it, and RTM errors are ignored.
            RtcEngineHolder.getInstance().loginRtm(
                agoraToken.rtmToken,
                CurrentUserHelper.getCurrentUserId().toString(),
                object : ResultCallback2<String> {
                    override fun onResult(result: String?) {
                        RtcEngineHolder.getInstance().afterLogin("0", null)
                    }

                    override fun onError(e: Throwable?) {

                    }
                })

            //登录IM
            CurrentUserHelper.getCurrentUser()?.let {
                TencentImHelper.getInstance()
                    .login2("${it.id}", it.tis)
            }


            val  mFirebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.instance!!)
            mFirebaseAnalytics.appInstanceId.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val instanceId = task.result
                    viewModelScope.launch(Dispatchers.IO) {
                        try {
                            ApiClient.apiServiceV2.updateFirebaseInstance(UploadFirebaseInstanceBody(instanceId)).await()
                        } catch (t: Throwable) {
                        }
                    }
                }
            }
        } catch (t: Throwable) {

        }
    }

    /**
     * A non-zero status, a missing user or any thrown error (including one from the main-thread
     * block) ends with null posted to loginUserLiveData. On success it updates the cached user,
     * logs into IM, optionally posts the event, then sets the LiveData.
     */
    suspend fun updateUserInfo(isSendUpdateEvent: Boolean) {
        try {
            val loginUser =
                ApiClient.apiService.fetchUserInfo().await().run {
                    if (status == 0) {
                        this.loginUser
                    } else {
                        null
                    }
                }
            if (null == loginUser){
                loginUserLiveData.postValue(null)
                return
            }
            // Runs on the main thread so the cached user, the IM login and the event all happen
            // before observers see the new value.
            withContext(Dispatchers.Main) {
                CurrentUserHelper.updateCurrentUser(CurrentUser.createCurrentUser(loginUser))
                TencentImHelper.getInstance()
                    .login2("${loginUser.id}", loginUser.tis)
                if (isSendUpdateEvent) {
                    // The event carries the user read back after updateCurrentUser, so subscribers
                    // get the refreshed data.
                    EventBus.getDefault().post(
                        UpdatedUserInfoEvent(
                            CurrentUserHelper.getCurrentUser()
                        )
                    )
                }
                // setValue is allowed here because this block runs on the main thread; it delivers
                // synchronously, unlike postValue.
                loginUserLiveData.value = loginUser
            }

        } catch (t: Throwable) {
            loginUserLiveData.postValue(null)
        }
    }

    // 每 30 秒发送一次在线心跳
    private suspend fun startOnLineHeart() {
        // Runs until viewModelScope is cancelled, which interrupts the delay. The first beat is
        // immediate; later beats are 30000 ms apart plus the time the requests take.
        while (true) {
            sendHeartbeats()
            delay(30000L)
        }
    }

    /**
     * Each stage runs only if the previous one succeeded. For example, if the online heartbeat
     * fails, the friend heartbeat and the talent-show upload are skipped for this tick, and cached
     * shows wait for the next one.
     */
    private suspend fun sendHeartbeats() {
        if (!CurrentUserHelper.isLogin) return
        try {
            ApiClient.apiServiceV2.userOnLineHeart().await()
        } catch (t: Exception) {
            return
        }

        try {
            if (CurrentUserHelper.isNeedFriendHeart()) {
                val s = ApiClient.apiServiceV2.friendHeart().await()
            }
        } catch (t: Exception) {
            return
        }

        try {
            val cacheList = LoggerUtils.talentShows
            // With nothing cached there is no upload and nothing to clear.
            if (null == cacheList || cacheList.size == 0) return
            val cacheBody = TalentFullShowBody(cacheList)
            ApiClient.apiServiceV2.talentFullShowEvent(cacheBody).await()
        } catch (t: Exception) {
            return
        }

        try {
            // The cache is cleared only after a successful upload, so failed uploads are retried
            // on the next tick.
            LoggerUtils.talentShows.clear()
        } catch (t: Exception) {

        }

    }

    /**
     * 进入房间引导
     */
    fun getJoinRoomGuide(callback: ResultCallback2<GuideJoinRoomData?>) {
        // The callback gets response.data whatever the status, on the main thread. On an exception
        // it is never called, so callers must not wait on it.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.getJoinRoomGuide().await()
                withContext(Dispatchers.Main) {
                    callback.onResult(response.data)
                }
            } catch (t: Throwable) {
            }
        }
    }

    /**
     * Follows the same null-on-failure pattern as guidingLiveData.
     */
    fun getNewPlayerArea() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.getNewPlayerArea().await()
                if (response.status == 0) {
                    newPlayerAreaLiveData.postValue(response.data)
                } else {
                    newPlayerAreaLiveData.postValue(null)
                }
            } catch (e: Exception) {
                newPlayerAreaLiveData.postValue(null)
            } catch (t: Throwable) {
                newPlayerAreaLiveData.postValue(null)
            }
        }
    }

    /**
     * The response is discarded; errors are only printed.
     */
    fun getRecommendPlayerRoom(playerId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                ApiClient.apiServiceV2.getRecommendPlayerRoomData(playerId).await()
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /**
     * 上报弹窗行为
     */
    fun popupReport(action: String) {
        // The request is sent and forgotten; its result and any error are ignored.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.popupReport(action).await()
            } catch (t: Throwable) {
            }
        }
    }

    /**
     * 房间提醒弹窗
     */
    fun refreshPopupInfo(scene: Int, callback: ResultCallback2<PopupInfo?>) {
        // The gates run in order and any failing one ends silently without calling back. Unlike
        // getJoinRoomGuide, the callback is invoked on the IO thread, so callers must switch
        // threads before touching views.
        viewModelScope.launch(Dispatchers.IO) {
            val user = CurrentUserHelper.getCurrentUser() ?: return@launch
            //相关限制
            if (DataStoreUtils.getBoolean(
                    "ROOM_POPUP_NEVER_POPUP" + user.id,
                    false
                ) ||
                VoiceChatFlags.isInVoiceChat
            ) return@launch


            //判断是否为当天，弹出过不再弹
            val lastTime = DataStoreUtils.getLong(
                "SHOW_ROOM_POPUP_TIME" + user.id
            )

            // Once a popup time has been stored, later calls on the same day, as TimeUtil.isToday
            // judges it, stop here without a request.
            if (TimeUtil.isToday(lastTime)) return@launch

            try {
                val response = ApiClient.apiServiceV2.popupInfo(scene).await()
                val info = response.data ?: return@launch
                val status = info.status ?: return@launch
                // "never" stores a permanent per-user flag, so every later call stops at the first
                // check.
                if (status == "never") {
                    DataStoreUtils.putBoolean(
                        "ROOM_POPUP_NEVER_POPUP" + user.id,
                        true
                    )
                    return@launch
                }
                // Checked after the "never" branch, so that choice is still recorded during a
                // running flash order, while the popup is neither shown nor timestamped.
                if (FlashOrderState.getInstance().isRunning) return@launch
                // The time is stored before the callback, using the server clock. Any other
                // status, or a null info, stores nothing, so the next call asks the server again.
                if (status == "popup" && info.info != null) {
                    DataStoreUtils.putLong(
                        "SHOW_ROOM_POPUP_TIME" + user.id,
                        ServerClock.getInstance().currentTime()
                    )
                    callback.onResult(info)
                }
            } catch (t: Throwable) {
            }
        }
    }

}
