/*
 * Runs a live video room screen. It keeps per-room UI state in LiveData fields. It sends chat and
 * emoji messages, moderation and admin requests, resolution changes and room exit through the live
 * API on the IO dispatcher. It also reacts to room push messages that arrive over EventBus. Most
 * request methods create a fresh MutableLiveData, launch a viewModelScope coroutine and return the
 * LiveData at once, so callers observe it for the later result. Shared room data lives in
 * params.inRoomData; handlers that change it write the changed object back to paramsLiveData and
 * params so observers and later calls agree. EventBus delivery only happens between onCreate's
 * register and onDestroy's unregister, and most push handlers drop messages whose roomId is not
 * the current room's.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import android.text.TextUtils
import androidx.constraintlayout.core.state.d_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsLogger
import clock.ServerClock
import com.android.billingclient.api.h0_2
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.body.LiveRoomAuthBody
import com.caldetia.android.data.model.BaiShunGetConfig
import com.caldetia.android.data.model.BaiShunGetConfigBody
import com.caldetia.android.data.model.EditLiveRoomInfo
import com.caldetia.android.data.model.EndLiveBody
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.GiftMessageV2
import com.caldetia.android.data.model.LastLiveRoomInfo
import com.caldetia.android.data.model.LitaEmoji
import com.caldetia.android.data.model.LiveInRoomBeforeBody
import com.caldetia.android.data.model.LiveMuteVideoBody
import com.caldetia.android.data.model.LiveOnRoomBody
import com.caldetia.android.data.model.LiveOutRoomCallbackBody
import com.caldetia.android.data.model.LiveRoomChangeUserRoleBody
import com.caldetia.android.data.model.LiveRoomEmojiBody
import com.caldetia.android.data.model.LiveRoomEmojiMessage
import com.caldetia.android.data.model.LiveRoomEndMessage
import com.caldetia.android.data.model.LiveRoomForbidMessage
import com.caldetia.android.data.model.LiveRoomInfoMessage
import com.caldetia.android.data.model.LiveRoomInterruptedMessage
import com.caldetia.android.data.model.LiveRoomKickMessage
import com.caldetia.android.data.model.LiveRoomOnlineMessage
import com.caldetia.android.data.model.LiveRoomRoleChangeMessage
import com.caldetia.android.data.model.LiveRoomShutUpMessage
import com.caldetia.android.data.model.LiveRoomShutUpRoomMessage
import com.caldetia.android.data.model.LiveRoomShutupData
import com.caldetia.android.data.model.LiveRoomTextBody
import com.caldetia.android.data.model.LiveRoomTextMessage
import com.caldetia.android.data.model.LiveRoomWinWarnMessage
import com.caldetia.android.data.model.MuteLiveRoomVideo
import com.caldetia.android.data.model.SVipChangeMessage
import com.caldetia.android.data.model.SendLiveRoomEmojiData
import com.caldetia.android.data.model.SendLiveRoomTextData
import com.caldetia.android.data.model.SenderInfo
import com.caldetia.android.data.model.ShutUpInfo
import com.caldetia.android.data.model.StreamUrlData
import com.caldetia.android.data.model.SwitchResolutionBody
import com.caldetia.android.data.model.SwitchResolutionData
import com.caldetia.android.data.model.VideoRoomAuthViewUser
import com.caldetia.android.data.model.VideoRoomRank
import com.caldetia.android.data.model.VideoRoomStatisticInfo
import com.caldetia.android.data.model.VideoRoomTopUsers
import com.caldetia.android.data.model.VoiceRoomBanner
import com.caldetia.android.data.model.VoiceRoomBannerResponse
import com.caldetia.android.data.model.VoiceRoomGameCenter
import com.caldetia.android.data.model.VoiceRoomGlobalGiftMessage
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.remote.PlayerDetailRepsonse
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.event.FollowedPlayerEvent
import com.caldetia.android.event.GiftShelfUpdateEvent
import com.caldetia.android.event.UnfollowedPlayerEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.gift.view.GiftBubble
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.ApiService
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.videoRoom.dialog.VideoPlayerInfoDialog
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.ChannelMessage
import com.caldetia.android.ui.voiceRoom.dialog.RecentChat
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.StatisticUtils
import com.caldetia.android.utils.RtcEngineHolder
import com.caldetia.android.utils.ChatBubbleManager
import com.google.gson.JsonObject
import app.room.event.RoomEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.UUID

class VideoRoomViewModel(savedStateHandle: SavedStateHandle) :
    BaseVideoRoomViewModel(savedStateHandle) {

    /**
     * Computed once, on first access, from whatever params holds at that moment. reset() does not
     * clear it, so it keeps the first room's ids. LazyThreadSafetyMode.NONE puts no lock around
     * that first computation, and callers reach it from both IO coroutines and the main thread.
     */
    private val roomStatisticInfo: VideoRoomStatisticInfo by lazy(mode = LazyThreadSafetyMode.NONE) {
        VideoRoomStatisticInfo(params.inRoomData?.roomId, params.inRoomData?.property?.roomName, params.inRoomData?.media?.anchorInfo?.anchorId)
    }
    /**
     * Posted by getLiveRoomBannerList. It is null when the status is non-zero or the request
     * throws, so observers should treat null as "no banners".
     */
    val liveRoomBanners = MutableLiveData<List<VoiceRoomBanner>?>()
    /**
     * Set to true by onLiveRoomEndMessage and cleared only by reset().
     */
    var isLiveEnded = false
    /**
     * Read by sendTextMessage, where a value of 2 becomes the boolean flag passed to
     * logLiveRoomMsg.
     */
    val userRole = MutableLiveData<Int?>()
    /**
     * The gift handlers forward an event only when this is exactly true, so a null value counts as
     * disabled.
     */
    val giftEffectsEnabled = MutableLiveData<Boolean?>()
    /**
     * Guards initRoomStatistics so updateStartRoomTimeCoroutine is launched at most once per room
     * until reset() clears it.
     */
    var isStartTimeUpdated = false
    /**
     * Server-clock millis at which the current send-limit window opened; 0 means no window yet.
     * Used only by checkSendMessageLimit.
     */
    var messageWindowStart = 0L
    /**
     * Number of sends counted in the current window, compared against
     * sendMessageLimitConfig.times.
     */
    var messageCount = 0
    /**
     * Server-clock millis when the window reached its limit; while nonzero and within
     * toastDuration, sends are refused.
     */
    var messageLimitTime = 0L
    val isFollowed = MutableLiveData<Boolean?>()
    val switchState = MutableLiveData<Boolean?>()
    /**
     * Mutated in place by onLiveRoomOnlineMessage and then re-set so observers fire.
     */
    val topUsers = MutableLiveData<VideoRoomTopUsers>()
    /**
     * Holds the live length formatted by TimeUtil.toTimeStr2; it is posted only when the end
     * message carries a positive liveTime.
     */
    val liveDuration = MutableLiveData<String>()
    val gameCenter = MutableLiveData<VoiceRoomGameCenter?>()
    var counter = 0

    init {
        // Runs during construction, before any lifecycle callback, so the fetches and the debug
        // report start as soon as the ViewModel exists.
        initRoomStatistics()
    }

    fun initRoomStatistics() {
        // The follow-state fetch and the top-user fetch run as two independent IO coroutines, so
        // neither waits for the other.
        viewModelScope.launch(Dispatchers.IO) {
            fetchFollowedUserState()
        }
        viewModelScope.launch(Dispatchers.IO) {
            fetchLiveRoomTopUser()
        }
        // A missing start time becomes 0. In that case the reported debug_time is simply the whole
        // server clock rather than an elapsed time.
        val startLiveTime = params.inRoomData?.media?.liveInfo?.startTime?:0L
        // Elapsed time is measured against the server clock. For example, sclk 1_000_600_000 with
        // start 1_000_000_000 gives 600_000 ms for toTimeStr2.
        val sclk=ServerClock.getInstance().currentTimeMillis()
        val utils = d_2.eventWithTwoParams("DEBUG_LIVE_ROOM_TIME_START", "roomId", params.inRoomData?.roomId.toString(),
            "debug_time", TimeUtil.toTimeStr2(sclk - startLiveTime))
        // Server clock, device clock and start time are attached as raw strings next to the
        // formatted value, so the three can be compared in the report.
        utils.put("debug_server_clock",sclk.toString())
        utils.put("debug_current_time_millis",System.currentTimeMillis().toString())
        utils.put("debug_start_time",startLiveTime.toString())
        utils.report()
        // The flag is set before the coroutine is launched. A second call made while the update is
        // still running therefore also skips it.
        if (startLiveTime > 0 && !isStartTimeUpdated) {
            isStartTimeUpdated = true
            viewModelScope.launch(Dispatchers.IO) {
                updateStartRoomTimeCoroutine(startLiveTime)
            }
        }
    }

    /**
     * Returns an empty LiveData immediately. The overload that takes the LiveData performs the
     * request on IO and posts the result into it.
     */
    fun fetchStreamUrl(): MutableLiveData<StreamUrlData?> {
        val liveData = MutableLiveData<StreamUrlData?>()
        viewModelScope.launch(Dispatchers.IO) {
            fetchStreamUrl(liveData)
        }
        return liveData
    }

    /**
     * Sends 1 to mute and 0 to unmute. No result is reported, errors are swallowed, and local
     * inRoomData is not changed here; muteVideo is written only by onReceiveMuteLiveRoomVideo.
     */
    fun muteLiveVideo(isMuteVideo: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val inRoomData = params.inRoomData ?: return@launch
                val mApiService = ApiClient.getApiServiceV2()
                ApiService.LiveApiRequests.muteLiveVideo2(mApiService, inRoomData.liveSign, LiveMuteVideoBody(inRoomData.roomId, if (isMuteVideo) 1 else 0)).await()
            } catch (_: Throwable) {

            }
        }
    }

    /**
     * With no room data the room is closed. When the room is not playing nothing happens.
     */
    fun switchResolution(localLevel: String, isChangeSP: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val inRoomData = params.inRoomData
                if (inRoomData == null) {
                    notifyRoomExit()
                    return@launch
                }
                val isLiveRoomPlaying = inRoomData.isLiveRoomPlaying
                if (!isLiveRoomPlaying) return@launch
                // A user-initiated switch (isChangeSP) to the level already in use sends no
                // request. A non-user call still sends one even when the level is unchanged.
                if (isChangeSP && localLevel == inRoomData.liveTranscodeLevel) return@launch
                val apiServiceV2 = ApiClient.getApiServiceV2()
                val await =
                    ApiService.LiveApiRequests.switchLiveResolution(apiServiceV2, inRoomData.liveSign, SwitchResolutionBody(inRoomData.roomId, localLevel))
                        .await() as HttpResponse<*>
                if (await.status == 0) {
                    val data = (await.data as? SwitchResolutionData) ?: return@launch
                    // A missing transcodeLevel in the reply falls back to "t1", and that value is
                    // stored and matched below.
                    val transcodeLevel = data.transcodeLevel ?: "t1"
                    inRoomData.liveTranscodeLevel = transcodeLevel
                    inRoomData.media?.liveInfo?.pullUrl = data.pullUrl
                    val transcodeList = inRoomData.media?.liveInfo?.transcodeLevels
                    if (!transcodeList.isNullOrEmpty()) {
                        // Marks as selected every entry whose level equals the new one and clears
                        // all others; if none match, every entry ends up unselected. A resolution
                        // click is logged for each matching entry.
                        for (level in transcodeList) {
                            if (level.transcodeLevel == transcodeLevel) {
                                level.isSelected = true
                                LoggerUtils.logLiveToggleResolutionClick(getStatisticInfo(), level.resolutionName)
                            } else {
                                level.isSelected = false
                            }
                        }
                    }
                    // Writes the changed room data back into both paramsLiveData and params, so UI
                    // observers and later calls read the new pull URL and level.
                    val p = paramsLiveData.value
                    if (p != null) {
                        p.inRoomData = inRoomData
                        paramsLiveData.postValue(p)
                        params = p
                    }
                    // The toast appears only for user-initiated switches.
                    if (isChangeSP) {
                        AppToast.showOnAnyThread(ResourceUtil.getString(R.string.s_changed_resolution))
                    }
                }
            } catch (_: Throwable) {

            }
        }
    }

    fun getLiveRoomBannerList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val inRoomData = params.inRoomData
                val mApiService = ApiClient.getApiServiceV2()
                // A null inRoomData still sends the request, with a null liveSign.
                val await = ApiService.LiveApiRequests.getLiveRoomBannerList2(mApiService, inRoomData?.liveSign).await() as HttpResponse<*>
                if (await.status == 0)
                    liveRoomBanners.postValue((await.data as? VoiceRoomBannerResponse)?.datas)
                else
                    liveRoomBanners.postValue(null)
            } catch (_: Throwable) {
                liveRoomBanners.postValue(null)
            }
        }
    }

    /**
     * A non-zero status shows the server message as a toast before posting null. A thrown
     * exception posts null with no toast.
     */
    fun fetchLiveRoomDailyRank(): MutableLiveData<VideoRoomRank?> {
        val liveData = MutableLiveData<VideoRoomRank?>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val inRoomData = params.inRoomData
                val mApiService = ApiClient.getApiServiceV2()
                val await = ApiService.LiveApiRequests.fetchLiveRoomDailyRank2(mApiService, inRoomData?.liveSign).await() as HttpResponse<*>
                if (await.status == 0)
                    liveData.postValue(await.data as? VideoRoomRank)
                else {
                    showToast(await.status, await.msg)
                    liveData.postValue(null)
                }
            } catch (_: Throwable) {
                liveData.postValue(null)
            }
        }
        return liveData
    }

    /**
     * Same flow as fetchLiveRoomDailyRank, against the weekly endpoint.
     */
    fun fetchLiveRoomWeeklyRank(): MutableLiveData<VideoRoomRank?> {
        val liveData = MutableLiveData<VideoRoomRank?>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val inRoomData = params.inRoomData
                val mApiService = ApiClient.getApiServiceV2()
                val await = ApiService.LiveApiRequests.fetchLiveRoomWeeklyRank2(mApiService, inRoomData?.liveSign).await() as HttpResponse<*>
                if (await.status == 0)
                    liveData.postValue(await.data as? VideoRoomRank)
                else {
                    showToast(await.status, await.msg)
                    liveData.postValue(null)
                }
            } catch (_: Throwable) {
                liveData.postValue(null)
            }
        }
        return liveData
    }

    /**
     * Returns an empty LiveData immediately; the overload that takes the LiveData fills it from
     * IO.
     */
    fun fetchRecentChatList(): MutableLiveData<List<RecentChat>?> {
        val liveData = MutableLiveData<List<RecentChat>?>()
        viewModelScope.launch(Dispatchers.IO) {
            fetchRecentChatList(liveData)
        }
        return liveData
    }

    fun checkSendMessageLimit(): Boolean {
        // duration 内发送达到 times 次后，toastDuration 内不允许再发送
        params.inRoomData?.extend?.sendMessageLimitConfig?.let {
            // If any of the three limits is missing, the let block exits and the method returns
            // true without tracking anything.
            if (it.duration == null || it.times == null || it.toastDuration == null) return@let
            val sclk=ServerClock.getInstance().currentTimeMillis()
            // Example with duration 10000, times 3, toastDuration 5000. Sends at 0, 1000 and 2000
            // count 1, 2, 3, and the third sets messageLimitTime to 2000. A send at 3000 is
            // refused, since 1000 <= 5000.
            if (messageLimitTime > 0) {
                val duration = it.toastDuration ?: 5*1000L
                if (sclk - messageLimitTime <= duration) {
                    // The raw toastDuration number in milliseconds is formatted into the message
                    // text.
                    AppToast.showOnAnyThread(getLitaString(R.string.s_message_limit, duration.toString()))
                    return false
                }
            }
            // Continuing the example, a send at 8000 passes the block above (6000 > 5000). It is
            // still inside the window, but the count already equals times, so it falls through and
            // opens a new window with count 1.
            if (messageWindowStart > 0L) {
                if (sclk - messageWindowStart <= (it.duration ?: 10*1000L)) {
                    if (messageCount != it.times) {
                        messageCount++
                        if (messageCount == it.times) {
                            messageLimitTime = sclk
                        }
                        return true
                    }
                }
            }
            // Reached when there is no window, the window has expired, or the count is already at
            // the limit. The current send becomes the first of a new window, and any pending block
            // is cleared.
            messageWindowStart = sclk
            messageCount = 1
            messageLimitTime = 0L
        }
        return true
    }

    fun sendEmojiMessage(emoji: LitaEmoji, callback: ResultCallback2<LiveRoomEmojiBody>) {
        // A memeType of "-1" marks random emojis. The chosen memeName is written into the caller's
        // emoji object before it is sent.
        if (TextUtils.equals(emoji.memeType, "-1")) {
            if (TextUtils.equals(emoji.id, "-1")) {
                // Math.random() lies in [0, 1), so times 6, truncated and plus one gives 1..6 with
                // equal odds; the else branch covers 6.
                when((Math.random() * 6).toInt() + 1){
                    1 -> emoji.memeName = "dice_anim_1"
                    2 -> emoji.memeName = "dice_anim_2"
                    3 -> emoji.memeName = "dice_anim_3"
                    4 -> emoji.memeName = "dice_anim_4"
                    5 -> emoji.memeName = "dice_anim_5"
                    else -> emoji.memeName = "dice_anim_6"
                }
            } else if (TextUtils.equals(emoji.id, "-3")) {
                // The same scheme over three outcomes picks one of three names with equal odds.
                when((Math.random() * 3).toInt() + 1){
                    1 -> emoji.memeName = "emoji_scissors"
                    2 -> emoji.memeName = "emoji_stone"
                    else -> emoji.memeName = "emoji_cloth"
                }
            }
        }
        // Each early exit reports a distinct numeric message, "1" to "7", so a failure can be
        // traced to its step. onError runs on the IO thread, while onResult is switched to Main.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val inRoomData = params.inRoomData
                if (inRoomData == null) {
                    callback.onError(Throwable("1"))
                    return@launch
                }
                val currentUser = CurrentUserHelper.getCurrentUser()
                if (currentUser == null) {
                    callback.onError(Throwable("2"))
                    return@launch
                }
                // The sender snapshot comes from the current user at send time. The message built
                // from the reply below uses the server's echoed sender info instead.
                val sendInfo = SenderInfo(
                    currentUser.nick,
                    currentUser.avatarUrl,
                    currentUser.vipLevel,
                    currentUser.boxId,
                    currentUser.svipLevel
                )
                val roomMessage = LiveRoomEmojiMessage(sendInfo, emoji)
                val sclk=ServerClock.getInstance().currentTimeMillis()
                // Each send gets a new random UUID. The timestamp is server-clock millis, and a
                // missing roomId is sent as 0.
                val r = LiveRoomEmojiBody(
                    sclk,
                    "LIVE_EMOJI_MESSAGE", "LIVE_ROOM", inRoomData.roomId ?: 0,
                    UUID.randomUUID().toString(),
                    currentUser.id.toLong(), roomMessage
                )
                val m = ApiClient.getApiServiceV2().sendLiveEmojiMsg(inRoomData.liveSign, r).await()
                if (m.status == 0) {
                    val data = (m.data as? SendLiveRoomEmojiData)?.body
                    if (data == null) {
                        callback.onError(Throwable("3"))
                        return@launch
                    }
                    val message = data.message
                    if (message == null) {
                        callback.onError(Throwable("4"))
                        return@launch
                    }
                    val c = message.senderInfo
                    if (c == null) {
                        callback.onError(Throwable("5"))
                        return@launch
                    }
                    val emojiMessage = message.emoji
                    if (emojiMessage == null) {
                        callback.onError(Throwable("6"))
                        return@launch
                    }
                    // The echoed message becomes a type-19 ChannelMessage carrying the emoji as
                    // JSON in ext. It is posted on EventBus so ChannelMessage subscribers see the
                    // sent emoji.
                    val channelMessage = ChannelMessage.fromSenderInfo(19, c)
                    channelMessage.senderId = data.senderId
                    channelMessage.ext = GsonConverter.toJson(emojiMessage)
                    // A null roomId here throws NullPointerException, which is caught below and
                    // reported as "8".
                    channelMessage.roomId = data.roomId!!
                    EventBus.getDefault().post(channelMessage)
                    withContext(Dispatchers.Main) {
                        callback.onResult(data)
                    }
                }else{
                    callback.onError(Throwable("7"))
                }
            } catch (e: Exception) {
                // kotlinx CancellationException is an Exception, so a cancelled send lands here as
                // "8". Only non-Exception throwables reach "9".
                AnalyticsLogger.reportError("8", callback)
            } catch (e: Throwable) {
                AnalyticsLogger.reportError("9", callback)
            }
        }
    }

    /**
     * Follows the same step-by-step checks as sendEmojiMessage. The error codes run "1" to "6" for
     * the early exits, and "7"/"8" for Exception and other Throwable.
     */
    fun sendTextMessage(textValue: String, callback: ResultCallback2<in LiveRoomTextMessage>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val inRoomData = params.inRoomData
                if (inRoomData == null) {
                    callback.onError(Throwable("1"))
                    return@launch
                }
                val currentUser = CurrentUserHelper.getCurrentUser()
                if (currentUser == null) {
                    callback.onError(Throwable("2"))
                    return@launch
                }
                val sendInfo = SenderInfo(
                    currentUser.nick,
                    currentUser.avatarUrl,
                    currentUser.vipLevel,
                    currentUser.boxId,
                    currentUser.svipLevel
                )
                val roomMessage = LiveRoomTextMessage(sendInfo, textValue)
                val sclk=ServerClock.getInstance().currentTimeMillis()
                val r = LiveRoomTextBody(
                    sclk,
                    "LIVE_CHAT_MESSAGE", "LIVE_ROOM", inRoomData.roomId ?: 0,
                    UUID.randomUUID().toString(),
                    currentUser.id.toLong(), roomMessage,
                    ChatBubbleManager.getInstance().getRecvBubbleJson()
                )
                val m = ApiClient.getApiServiceV2().sendLiveTextMsg(inRoomData.liveSign, r).await()
                if (m.status == 0) {
                    // The send is logged as soon as the status is 0, before the body checks. A
                    // send can therefore be logged and still end in error 3, 4 or 5.
                    LoggerUtils.logLiveRoomMsg(getStatisticInfo(), textValue, userRole.value == 2)
                    val data = (m.data as? SendLiveRoomTextData)?.body
                    if (data == null) {
                        callback.onError(Throwable("3"))
                        return@launch
                    }
                    val message = data.message
                    if (message == null) {
                        callback.onError(Throwable("4"))
                        return@launch
                    }
                    val c = message.senderInfo
                    if (c == null) {
                        callback.onError(Throwable("5"))
                        return@launch
                    }
                    // The ChannelMessage is built from the server's echo: content comes from the
                    // reply, not from textValue. The chat bubble is the same JSON that was sent
                    // with the request.
                    val channelMessage = ChannelMessage.fromSenderInfo(1, c)
                    channelMessage.type= 1
                    channelMessage.senderId = data.senderId
                    channelMessage.content = message.content
                    channelMessage.roomId = data.roomId!!
                    channelMessage.chatBubble =ChatBubbleManager.getInstance().getRecvBubbleJson()
                    EventBus.getDefault().post(channelMessage)
                    withContext(Dispatchers.Main) {
                        // The callback receives the echoed LiveRoomTextMessage on the main thread,
                        // while the early-exit errors are reported from IO.
                        callback.onResult(message)
                    }
                }else{
                    callback.onError(Throwable("6"))
                }
            } catch (e: Exception) {
                AnalyticsLogger.reportError("7", callback)
            } catch (e: Throwable) {
                AnalyticsLogger.reportError("8", callback)
            }
        }
    }

    /**
     * Uses setValue, so it must run on the main thread. The stored key is suffixed with the
     * current user id, so each account keeps its own setting.
     */
    fun setGiftEffectsEnabled(enabled: Boolean, save: Boolean) {
        giftEffectsEnabled.value = enabled
        if (save) {
            DataStoreUtils.putBoolean("LIVE_GIFT_EFFECTS_ENABLED" + CurrentUserHelper.getCurrentUserId(), enabled)
        }
    }

    /**
     * Does nothing unless there is room data and the room is playing.
     */
    fun exitRoom() {
        val inRoomData = params.inRoomData ?: return
        if (!inRoomData.isLiveRoomPlaying) return
        val r = inRoomData.roomId

        // The JSON holds room id r, status s = 2 and server time t; its string form goes through
        // h0_2.g and the result is carried in LiveOnRoomBody.
        val jsonObject = JsonObject().apply {
            addProperty("r", r)
            addProperty("s", 2)
            addProperty("t", ServerClock.getInstance().currentTimeMillis())
        }
        val hexEncryptedData = h0_2.g(jsonObject.toString())
        val roomBody = LiveOnRoomBody(r, 2, hexEncryptedData)
        val callbackBody = LiveOutRoomCallbackBody(r, inRoomData.liveSign)


        // Stay time is logged in whole seconds before the request is made. For example, 95_500 ms
        // becomes "95"; a non-positive value skips the log.
        val stayTime = ServerClock.getInstance().currentTimeMillis() - inRoomData.loginRoomTimeLong
        if (stayTime > 0) {
            val statisticInfo = VideoRoomStatisticInfo(inRoomData.roomId, inRoomData.property?.roomName, inRoomData.media?.anchorInfo?.anchorId)
            LoggerUtils.logLiveRoomLeave(statisticInfo, (stayTime / 1000).toString())
        }
        viewModelScope.launch(Dispatchers.IO) {
            exitRoom(inRoomData, roomBody, callbackBody)
        }
    }

    /**
     * Returns an empty LiveData immediately; postShareRoomCoroutine posts the outcome into it.
     */
    fun postShareRoom(r: Long?): MutableLiveData<Boolean?> {
        val liveData = MutableLiveData<Boolean?>()
        viewModelScope.launch(Dispatchers.IO) {
            postShareRoomCoroutine(r, liveData)
        }
        return liveData
    }

    /**
     * On success a toast reports the minutes from getShutUpTime, or 0 if the reply has no data,
     * and true is posted. A non-zero status toasts the server message and posts false. An
     * exception posts false with no toast.
     */
    fun postKick(r: Long?, targetUserId: Long?): MutableLiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val sign = params.inRoomData?.liveSign
                val apiServiceV2 = ApiClient.getApiServiceV2()
                val body = LiveRoomAuthBody(r, targetUserId)
                val await = ApiService.LiveApiRequests.kickLiveRoomUser(apiServiceV2, sign, body).await() as HttpResponse<*>
                if (await.status == 0) {
                    val data = await.data as? LiveRoomShutupData
                    showToast(-1, getLitaString(R.string.s_kick_out_minute, data?.getShutUpTime() ?: 0L))
                    liveData.postValue(true)
                }else{
                    showToast(await.status, await.msg)
                    liveData.postValue(false)
                }
            } catch (e: Throwable) {
                liveData.postValue(false)
            }
        }
        return liveData
    }

    /**
     * Mirrors postKick but calls the mute endpoint and uses the shut-up toast text.
     */
    fun postShutUp(r: Long?, targetUserId: Long?): MutableLiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val sign = params.inRoomData?.liveSign
                val apiServiceV2 = ApiClient.getApiServiceV2()
                val body = LiveRoomAuthBody(r, targetUserId)
                val await = ApiService.LiveApiRequests.muteLiveRoomUser(apiServiceV2, sign, body).await() as HttpResponse<*>
                if (await.status == 0) {
                    val data = await.data as? LiveRoomShutupData
                    showToast(-1, getLitaString(R.string.s_shut_up_minute, data?.getShutUpTime() ?: 0L))
                    liveData.postValue(true)
                }else{
                    showToast(await.status, await.msg)
                    liveData.postValue(false)
                }
            } catch (e: Throwable) {
                liveData.postValue(false)
            }
        }
        return liveData
    }

    fun postUpdateUserRoomRole(targetUserId: Long?, isGrant: Boolean): MutableLiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val sign = params.inRoomData?.liveSign
                val r = params.inRoomData?.roomId?.toLong()
                // The action string and the endpoint are both chosen by isGrant; the role name is
                // fixed to "admin". The room id comes from params, not from an argument.
                val body = LiveRoomChangeUserRoleBody(r, targetUserId, if (isGrant) "grantAdmin" else "revokeAdmin", "admin")
                val apiServiceV2 = ApiClient.getApiServiceV2()
                val await = if (isGrant) ApiService.LiveApiRequests.grantLiveRoomRole(apiServiceV2, sign, body).await() as HttpResponse<*>
                        else ApiService.LiveApiRequests.revokeLiveRoomRole(apiServiceV2, sign, body).await() as HttpResponse<*>
                if (await.status == 0) {
                    liveData.postValue(true)
                }else{
                    showToast(await.status, await.msg)
                    liveData.postValue(false)
                }
            } catch (e: Throwable) {
                liveData.postValue(false)
            }
        }
        return liveData
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveGiftMessage(gift: Gift) {
        // Plain gift events are dropped while effects are disabled. onReceiveGiftMessageV2 below
        // forwards box gifts regardless of the setting.
        if (giftEffectsEnabled.value == true) {
            postEvent(RoomEvent.OnReceiveGift(gift))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveGiftMessageV2(giftMessage: GiftMessageV2) {
        postEvent(RoomEvent.OnReceiveBoxGift(giftMessage))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveGiftBubble(giftBubble: GiftBubble) {
        if (giftEffectsEnabled.value == true) {
            postEvent(RoomEvent.OnReceiveGiftBubble(giftBubble))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveGiftNotificationMessage(message: VoiceRoomGlobalGiftMessage?) {
        // Null messages are ignored; any non-null one is forwarded without a room check.
        if (message != null) {
            postEvent(RoomEvent.OnReceiveGlobalGift(message))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveSVipChangeMessage(message: SVipChangeMessage?) {
        if (message != null) {
            postEvent(RoomEvent.OnSVipChange(message))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveLiveRoomInfoMessage(liveRoomInfoMessage: LiveRoomInfoMessage) {
        // Only messages for the current room are applied. A message without liveRoom sets the
        // notice to null.
        if (liveRoomInfoMessage.roomId != params.inRoomData?.roomId) return
        val inRoomData = params.inRoomData ?: return
        inRoomData.property?.roomNotice = liveRoomInfoMessage.liveRoom?.roomNotice
        val p = paramsLiveData.value
        if (p != null) {
            p.inRoomData = inRoomData
            paramsLiveData.postValue(p)
            params = p
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMuteLiveRoomVideo(muteLiveRoomVideo: MuteLiveRoomVideo) {
        // Stores the pushed mute state in the room data, republishes it, then emits OnMuteVideo so
        // the player view can react.
        if (params.inRoomData == null || muteLiveRoomVideo.roomId != params.inRoomData?.roomId) return
        val inRoomData = params.inRoomData ?: return
        inRoomData.media?.liveInfo?.muteVideo = muteLiveRoomVideo.isMuteVideo
        val p = paramsLiveData.value
        if (p != null) {
            p.inRoomData = inRoomData
            paramsLiveData.postValue(p)
            params = p
        }
        postEvent(RoomEvent.OnMuteVideo(muteLiveRoomVideo.isMuteVideo))
    }


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // onCreate from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Loads the per-user setting, defaulting to true, and applies it without writing it back
        // (save = false).
        val enabled =
            DataStoreUtils.getBoolean("LIVE_GIFT_EFFECTS_ENABLED" + CurrentUserHelper.getCurrentUserId(), true)
        setGiftEffectsEnabled(enabled, false)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // After this the push handlers in this class stop receiving messages.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomShutUpMessage(liveRoomShutUpMessage: LiveRoomShutUpMessage) {
        if (liveRoomShutUpMessage.roomId != params.inRoomData?.roomId) return
        // Only acts when the current user is the target. It edits the room data held by
        // paramsLiveData.value, stores it into params and posts params.
        if (liveRoomShutUpMessage.targetId == CurrentUserHelper.getCurrentUserId()) {
            val p = paramsLiveData.value
            val inRoomData = p?.inRoomData
            val info = inRoomData?.extend?.shutUpInfo
            // When the room data has no extend object, no ShutUpInfo is stored, yet the toast
            // still appears.
            if (info == null) {
                val shutUpInfo = ShutUpInfo(liveRoomShutUpMessage.endTime, true, "user_room")
                inRoomData?.extend?.shutUpInfo = shutUpInfo
            } else {
                info.endTime = liveRoomShutUpMessage.endTime
                info.shutup = true
                info.shutupType = "user_room"
            }
            params.inRoomData = inRoomData
            paramsLiveData.postValue(params)
            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.s_have_been_muted, inRoomData?.shutUpTime))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomShutUpMessage(liveRoomShutUpRoomMessage: LiveRoomShutUpRoomMessage) {
        if (liveRoomShutUpRoomMessage.roomId != params.inRoomData?.roomId) return
        // Users whose role authKeys contain the message's authKey are exempt from the room-wide
        // mute.
        if (params.inRoomData?.roleConfig?.userRoleInfo?.authKeys?.contains(liveRoomShutUpRoomMessage.authKey) == true) return
        val p = paramsLiveData.value
        val inRoomData = p?.inRoomData
        val info = inRoomData?.extend?.shutUpInfo
        if (info == null) {
            val shutUpInfo = ShutUpInfo(liveRoomShutUpRoomMessage.endTime, true, "room")
            inRoomData?.extend?.shutUpInfo = shutUpInfo
        } else {
            info.endTime = liveRoomShutUpRoomMessage.endTime
            info.shutup = true
            info.shutupType = "room"
        }
        params.inRoomData = inRoomData
        paramsLiveData.postValue(params)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomWinWarnMessage(liveRoomForbidMessage: LiveRoomForbidMessage) {
        // Forbid messages are shown with no room id check.
        postEvent(RoomEvent.ShowForbidDialog(liveRoomForbidMessage))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomWinWarnMessage(liveRoomWinWarnMessage: LiveRoomWinWarnMessage) {
        if (liveRoomWinWarnMessage.roomId != params.inRoomData?.roomId) return
        postEvent(RoomEvent.ShowWinWarnDialog(liveRoomWinWarnMessage))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomInterrupted(msg: LiveRoomInterruptedMessage) {
        // Needs the matching room, an active room and v_2.e(msg.content) returning true before
        // content is dereferenced.
        if (params.inRoomData?.roomId == msg.roomId && isRoomActive() && v_2.e(msg.content)) {
            postEvent(RoomEvent.ShowInterruptedTip(msg.content!!))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomOnlineMessage(liveRoomOnlineMessage: LiveRoomOnlineMessage) {
        if (liveRoomOnlineMessage.roomId != params.inRoomData?.roomId) return
        // The online count is written directly into the room data without posting paramsLiveData,
        // so its observers are not notified by this line.
        paramsLiveData.value?.inRoomData?.extend?.onlineNumber = liveRoomOnlineMessage.onlineCount
        var data = topUsers.value
        if (data == null) {
            // The top-user list is copied into a mutable list; a null list stays null.
            data = VideoRoomTopUsers(liveRoomOnlineMessage.onlineCount, liveRoomOnlineMessage.topUserList?.toMutableList())
        } else {
            data.onlineCount = liveRoomOnlineMessage.onlineCount
            data.topUserList = liveRoomOnlineMessage.topUserList?.toMutableList()
        }
        // Uses setValue, which this handler can do because EventBus delivers it on the main
        // thread.
        topUsers.value = data
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomKickMessage(liveRoomKickMessage: LiveRoomKickMessage) {
        if (liveRoomKickMessage.roomId != params.inRoomData?.roomId) return
        if (liveRoomKickMessage.targetId == CurrentUserHelper.getCurrentUserId()) {
            postEvent(RoomEvent.KickedOut)
            // Uses the pushed text when it is non-empty, otherwise the default kicked-out string.
            AppToast.showOnAnyThread(liveRoomKickMessage.content.takeIf { !TextUtils.isEmpty(it) }
                ?: ResourceUtil.getString(R.string.s_have_been_kick_out))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEndMessage(message: LiveRoomEndMessage) {
        if (message.roomId != params.inRoomData?.roomId) return
        val inRoomData = params.inRoomData
        // With no room data the room is closed instead of showing the end dialog.
        if (inRoomData == null) {
            notifyRoomExit()
            return
        }
        isLiveEnded = true
        // Playback is marked stopped and republished before the end dialog is requested.
        inRoomData.media?.play = false
        val p = paramsLiveData.value
        if (p != null) {
            p.inRoomData = inRoomData
            paramsLiveData.postValue(p)
            params = p
        }
        val liveTime = message.liveTime ?: 0L
        if (liveTime > 0) {
            liveDuration.postValue(TimeUtil.toTimeStr2(liveTime))
        }
        postEvent(RoomEvent.ShowLiveEndDialog(message))

        // Logs stay time in seconds, in the same way exitRoom does.
        val stayTime = ServerClock.getInstance().currentTimeMillis() - inRoomData.loginRoomTimeLong
        if (stayTime > 0) {
            val statisticInfo = VideoRoomStatisticInfo(inRoomData.roomId,inRoomData.property?.roomName,inRoomData.media?.anchorInfo?.anchorId)
            LoggerUtils.logLiveRoomLeave(statisticInfo, (stayTime / 1000).toString())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowedPlayerEvent(event: FollowedPlayerEvent) {
        // Follow events for users other than this room's anchor, or when no anchor id is known,
        // leave isFollowed unchanged.
        val anchorId = findAnchorId()
        if (anchorId != null && event.targetUserId == anchorId) {
            isFollowed.value = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnfollowedPlayerEvent(event: UnfollowedPlayerEvent) {
        val anchorId = findAnchorId()
        if (anchorId != null && event.targetUserId == anchorId) {
            isFollowed.value = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftShelfUpdateEvent(event: GiftShelfUpdateEvent?) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomRoleChangeMessage(liveRoomRoleChangeMessage: LiveRoomRoleChangeMessage) {
        if (liveRoomRoleChangeMessage.roomId != params.inRoomData?.roomId) return
        if (liveRoomRoleChangeMessage.targetId == CurrentUserHelper.getCurrentUserId()) {
            // Only the targeted user sees the pushed targetContent as a toast.
            AppToast.showOnAnyThread(liveRoomRoleChangeMessage.targetContent)
        }
    }

    /**
     * Request code runs on IO, so the toast helper is invoked on the main thread.
     */
    private suspend fun showToast(code: Int?, msg: String?) {
        withContext(Dispatchers.Main) {
            showToastCoroutine(code, msg)
        }
    }

    /**
     * Expects a non-null playerDetail and a response whose data is a VideoRoomAuthViewUser. The
     * merge itself runs on the main thread.
     */
    suspend fun mergePlayerInfoData(response: HttpResponse<*>?, playerDetail: PlayerDetailRepsonse?, liveData: MutableLiveData<VideoPlayerInfoDialog.Params>) {
        withContext(Dispatchers.Main) {
            mergePlayerInfoDataCoroutine(response as HttpResponse<VideoRoomAuthViewUser>, liveData, playerDetail!!)
        }
    }

    /**
     * Returns an empty LiveData immediately; the overload that takes the LiveData fills it from
     * IO.
     */
    fun getBaiShunConfig(baiShunGetConfigBody: BaiShunGetConfigBody):MutableLiveData<BaiShunGetConfig?> {
        val uLiveData=MutableLiveData<BaiShunGetConfig?>()
        viewModelScope.launch(Dispatchers.IO) {
            getBaiShunConfig(baiShunGetConfigBody, uLiveData)
        }
        return uLiveData
    }

    fun changeNotificationSwitch() {
        val inRoomData = params.inRoomData
        // A missing anchor config counts as "off", so the first toggle requests true. The room
        // data is passed on even when it is null.
        val old = inRoomData?.extend?.anchorConfig?.notifyFollowers ?: false
        val new = !old
        viewModelScope.launch(Dispatchers.IO) {
            changeNotificationSwitch(inRoomData, new)
        }
    }

    fun editLiveRoomNotice(info: EditLiveRoomInfo?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val inRoomData = params.inRoomData ?: return@launch
                // A null info throws here; the throw is swallowed, so nothing is sent and no toast
                // appears.
                val await = ApiService.LiveApiRequests.updateLiveRoomInfo(ApiClient.getApiServiceV2(), info!!).await() as HttpResponse<*>
                if (await.status == 0) {
                    // A non-zero status changes nothing and shows nothing. On success the local
                    // notice is replaced and republished.
                    inRoomData.property?.roomNotice = info?.roomNotice
                    val p = paramsLiveData.value
                    if (p != null) {
                        p.inRoomData = inRoomData
                        paramsLiveData.postValue(p)
                        params = p
                    }
                    AppToast.showResource(R.string.s_send_success)
                }
            } catch (_: Throwable) {

            }
        }
    }

    fun postCloseLive() : MutableLiveData<Boolean> {
        val liveData=MutableLiveData<Boolean>()
        // The room id is captured before the launch; 0 is used when there is no room data.
        var r=0L
        params.inRoomData?.roomId?.let { r=it }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val sign = params.inRoomData?.liveSign
                val apiServiceV2 = ApiClient.getApiServiceV2()
                val body = EndLiveBody(r)
                val await = ApiService.LiveApiRequests.endLiveStream(apiServiceV2, sign, body).await() as HttpResponse<*>
                if (await.status == 0) {
                    liveData.postValue(true)
                    // A startLiveMode of "phone" is logged as "cast_screen"; other modes pass
                    // through unchanged.
                    LoggerUtils.logLiveRoomEndLiveClick(params.inRoomData?.roomId.toString(), params.inRoomData?.media?.anchorInfo?.anchorId.toString(), params.inRoomData?.property?.roomName.orEmpty(), params.inRoomData?.media?.liveInfo?.startLiveMode.let { if (it == "phone") "cast_screen" else it }, params.mixCategoryType, params.mixCategoryId.toString())
                }else{
                    liveData.postValue(false)
                }
            } catch (e: Throwable) {
                liveData.postValue(false)
            }
        }
        // Runs synchronously as soon as the request is launched, so the last room is recorded even
        // if ending the live later fails.
        CurrentUserHelper.setLastLiveRoomInfo(LastLiveRoomInfo(r,ServerClock.getInstance().currentTimeMillis()))
        return liveData
    }

    fun liveInRoomBefore(reconnect: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val inRoomData = params.inRoomData
                if (inRoomData == null) {
                    notifyRoomExit()
                    return@launch
                }
                if (!inRoomData.isLiveRoomPlaying) return@launch
                // Any non-zero status or thrown error closes the room. On success the join path
                // depends on RtcEngineHolder's isIm flag.
                val await = ApiService.LiveApiRequests.liveInRoomBefore2(ApiClient.getApiServiceV2(), inRoomData.liveSign, LiveInRoomBeforeBody(inRoomData.roomId, reconnect)).await() as SimpleResponse
                if (await.status == 0) {
                    if (RtcEngineHolder.getInstance().isIm) {
                        // In IM mode the engine joins by room id. Otherwise it logs in with the
                        // media's rtm token, using an empty string when it is missing. Both
                        // callbacks receive this ViewModel, the room data and the reconnect value.
                        RtcEngineHolder.getInstance().joinRoom(inRoomData.roomId.toString(), LiveInRoomBeforeCallback(this@VideoRoomViewModel, inRoomData, reconnect))
                    } else {
                        RtcEngineHolder.getInstance().login(inRoomData.media?.rtmToken ?: "", CurrentUserHelper.getCurrentUserId().toString(), RtmLoginCallback(this@VideoRoomViewModel, inRoomData, reconnect))
                    }
                }else{
                    notifyRoomExit()
                }
            } catch (_: Throwable) {
                notifyRoomExit()
            }
        }
    }

    fun notifyRoomExit() {
        // Shared exit path for missing room data and failed join or resolution steps.
        postEvent(RoomEvent.CloseRoom)
    }

    fun fetchPlayerInfoData(anchorId: Long): MutableLiveData<VideoPlayerInfoDialog.Params> {
        val liveData=MutableLiveData<VideoPlayerInfoDialog.Params>()
        // No dispatcher is given, so the coroutine starts on viewModelScope's default main
        // dispatcher.
        viewModelScope.launch {
            fetchPlayerInfoData(anchorId, liveData)
        }
        return liveData
    }

    /**
     * Clears the per-room flags and counters when the activity switches to another room.
     */
    fun reset() {
        isLiveEnded = false
        isStartTimeUpdated = false
        messageWindowStart = 0L
        messageCount = 0
        messageLimitTime = 0L
        counter = 0
    }

    /**
     * Records a stream network error of the given code ("1": the device is offline) for this room.
     */
    fun reportNetworkError(code: String) {
        StatisticUtils("LIVE_ROOM_NETWORK_ERROR").apply {
            // The ids come from roomStatisticInfo, so they are the values captured on its first
            // access.
            putString("room_id", roomStatisticInfo.roomId.toString())
            putString("anchor_id", roomStatisticInfo.anchorId.toString())
            putString("error_code", code)
            trackAll()
        }
    }

    /**
     * Returns the shared lazy instance; the first call anywhere triggers its construction.
     */
    fun getStatisticInfo():VideoRoomStatisticInfo{
        return roomStatisticInfo
    }

    /**
     * Returns an empty LiveData immediately; the overload that takes the LiveData fills it from
     * IO.
     */
    fun fetchRoomRoleData(roomId: Long?):MutableLiveData<VideoRoomAuthViewUser?>{
        val dataLiveData=MutableLiveData<VideoRoomAuthViewUser?>()
        viewModelScope.launch(Dispatchers.IO) {
            fetchRoomRoleData(roomId, dataLiveData)
        }
        return dataLiveData
    }
}
