/*
 * Drives the network side of a voice chat room screen. Each public method builds a request and
 * sends it through the shared coroutine helper on the main dispatcher, and its callback pushes the
 * result into the VoiceRoomActivity that view is cast to. Boolean pending fields gate repeated
 * taps: a method sets its flag before sending and drops calls while the flag stays set. Callbacks
 * re-check the view and whether the activity is finishing, because a response can arrive after the
 * screen closes. The room hotness response is kept in roomHotAward and the contributor lists, and
 * the companion holds static calls that need no presenter instance.
 */
package com.caldetia.android.ui.voiceRoom

import android.os.Handler
import android.text.TextUtils
import android.util.Base64
import android.view.View
import app.response.single.ApiCallback
import app.response.single.ApiRequest
import clock.ServerClock
import com.caldetia.android.R
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.body.LastContributor
import com.caldetia.android.data.body.RoomHotAwardData
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.MicQueuesResponse
import com.caldetia.android.data.model.OnRoomBody
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.VoiceRoomGameCenter
import com.caldetia.android.data.model.VoiceRoomNewToken
import com.caldetia.android.data.remote.FollowHostMessage
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.event.FollowedPlayerEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper.Companion.sendHttpRequest
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.RoomHotRankSwitchHelper
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.dialog.NewVoiceRoomFollowDialog
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.RtcEngineHolder
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

/**
 * Holds one room screen's request state. view may be null, and the callbacks written here return
 * before touching the UI when it is.
 */
class VoiceRoomPresenter(@JvmField val view: VoiceRoomView?) {

    // 并发控制标志
    @JvmField
    var isFollowPending = false
    /**
     * Guards joinMic. It is set before the join request goes out and this class never clears it,
     * so later joinMic calls are ignored until something else resets it.
     */
    @JvmField
    var isJoinPending = false
    /**
     * Guards takeSeat the same way: set before UpMicTsRequest is sent, and not cleared anywhere in
     * this class.
     */
    @JvmField
    var isMicPending = false
    /** Set while a mic mute/unmute (voiceState) request is in flight; MicMuteCallback clears it. */
    @JvmField
    var micQueuePending = false
    /**
     * Guards removeMicQueue. Unlike the other flags, its own callback clears it on both failure
     * and response, so exactly one removal is in flight at a time.
     */
    @JvmField
    var isRoomExitPending = false
    @JvmField
    var isMicQueuePending = false

    /**
     * Guards submitRoomJoin. Within this class it is cleared only when the current user id is not
     * positive. On a normal send it stays true until another party resets it.
     */
    @JvmField
    var isSubmitting = false
    @JvmField
    var isRefreshing = false

    // 房间热度
    @JvmField
    var roomHotAward: RoomHotAwardData? = null
    /**
     * Replaced only when the award's lastRank is non-null and below 6. With lastRank 5 the list is
     * taken, with 6 the previous list is kept.
     */
    @JvmField
    var lastContributors: List<LastContributor>? = null
    /**
     * Replaced only when isDayRankTop5 is true, otherwise the earlier list stays.
     */
    @JvmField
    var dayContributors: List<LastContributor>? = null
    /**
     * Replaced only when isWeekRankTop5 is true, otherwise the earlier list stays.
     */
    @JvmField
    var weekContributors: List<LastContributor>? = null
    @JvmField
    var helper: RtcEventHandler? = null
    @JvmField
    var handler: Handler? = null
    @JvmField
    var isDetached = false

    /**
     * A negative position returns without setting the flag. type and targetUid are not part of the
     * request; they reach VoiceRoomJoinCallback, which handles the outcome.
     */
    fun joinMic(position: Int, type: Int, roomId: Long, targetUid: Long) {
        if (!isJoinPending && position >= 0) {
            isJoinPending = true
            val api = VoiceRoomJoinRequest(roomId, position)
            ApiRequestCompatHelper.instance.scope.sendHttpRequest(
                Dispatchers.Main,
                api,
                VoiceRoomJoinCallback(this, targetUid, type, position)
            )
        }
    }


    /**
     * Fetches the host's player detail, then does one of two things with the follow state. With
     * isShow it offers the follow dialog when the user does not follow the host. Otherwise it
     * turns message into a chat line that carries that state. A failed request does nothing.
     */
    fun checkFollowDialog(hostId: Long?, isShow: Boolean, cacheId: String?, message: FollowHostMessage?) {
        val api = PlayerDetailRequest(hostId)
        val callback = object : ApiCallback<PlayerDetail>() {
            override fun onFailure() {
                // 主播关注状态获取失败，不影响后续操作
            }

            override fun onResponse(response: HttpResponse<PlayerDetail>?) {
                // A null response or null player data ends the callback with no UI change.
                if (response == null) return
                val playerDetail = response.data
                if (playerDetail != null) {
                    // 在回调时检查activity状态
                    if (view == null) return
                    val isFollowing = playerDetail.following
                    val activity = view as VoiceRoomActivity
                    // The activity can be destroyed before the response lands, so nothing is added
                    // to a dead fragment manager.
                    if (activity.isDestroyed || activity.isFinishing) return

                    val hostIdLong = hostId

                    if (isShow) {
                        // Only an explicit false opens the dialog; a null following value leaves
                        // the dialog closed.
                        if (isFollowing != null && !isFollowing) {
                            val dialog = NewVoiceRoomFollowDialog()
                            dialog.roomInfo = activity.hostSeatInfo
                            activity.supportFragmentManager?.let { fragmentManager ->
                                val transaction = fragmentManager.beginTransaction()
                                transaction.add(dialog, "FunVoiceRoomActivity")
                                // commitAllowingStateLoss does not throw when the activity has
                                // already saved its state, which commit would. The added dialog
                                // can then be lost on restore.
                                transaction.commitAllowingStateLoss()
                                dialog.listener = FollowDialogListener2(activity, hostIdLong)
                                // Appends the host to the comma-joined ids already shown. cacheId
                                // "12,34" with host 56 gives "12,34,56", and an empty cacheId
                                // gives just "56".
                                var totalCache: String = if (TextUtils.isEmpty(cacheId)) hostIdLong.toString() else "$cacheId,$hostIdLong"
                                // The key includes the current user id, so each signed-in user
                                // keeps a separate list of hosts already prompted.
                                DataStoreUtils.putString("SHOW_FOLLOW_DIALOG" + CurrentUserHelper.getCurrentUserId(), totalCache)

                                LoggerUtils.logChatroomFollowhostNewpopShow(
                                    activity.roomId.toString(),
                                    activity.roomName.orEmpty(),
                                    "for_order",
                                    hostIdLong.toString()
                                )
                            }
                        }
                    } else {
                        // Without a message this branch does nothing, even though the detail was
                        // fetched.
                        if (message != null) {
                            message.isFollowing = isFollowing
                            val channelMessage = ChannelMessage().apply {
                                // ext carries the whole message as JSON, including the isFollowing
                                // value written just above, so the receiver sees the fresh state.
                                type = 28
                                content = message.content
                                ext = GsonConverter.toJson(message)
                                roomId = activity.roomId!!
                            }
                            // The built message goes straight to the activity's
                            // onReceiveChannelMessage; nothing is sent over the network here.
                            activity.onReceiveChannelMessage(channelMessage)

                            LoggerUtils.logChatroomChatFollowhostShow(
                                activity.roomId.toString(),
                                activity.roomName.orEmpty(),
                                "for_order",
                                hostIdLong.toString()
                            )
                        }
                    }
                }
            }
        }

        ApiRequestCompatHelper.instance.scope.sendHttpRequest(
            Dispatchers.Main,
            api,
            callback
        )
    }

    /**
     * Asks whether the room's game center has news. GameCenterRedDotCallback turns the answer into
     * the visibility of the new tag on the bottom view.
     */
    fun requestGameCenterRedDot(roomId: Long) {
        val api = GameCenterRedDotRequest(roomId)
        val callback = GameCenterRedDotCallback(this@VoiceRoomPresenter)

        ApiRequestCompatHelper.instance.scope.sendHttpRequest(
            Dispatchers.Main,
            api,
            callback
        )
    }

    /**
     * Returns the rank text and also records num in roomHotAward.presentRank. With max 99, num 5
     * gives "5" and num 120 gives "99+". When there is no award or num is null, the result is
     * "99+" and nothing is stored.
     */
    fun formatPresentRank(num: Int?): String {
        if (roomHotAward == null || num == null) return "99+"

        roomHotAward?.presentRank = num

        // A missing max falls back to 99, so the cap is never null.
        val maxRank = roomHotAward?.max ?: 99
        return if (num > maxRank) "$maxRank+" else num.toString()
    }

    /**
     * Loads the boss and regular mic queues and hands both lists to the activity. showDialog is
     * passed through so the activity decides whether to open the dialog or only refresh it.
     */
    fun loadMicQueues(roomId: Long, showDialog: Boolean) {
        if (view == null || ActivityUtil.isFinishing(view as VoiceRoomActivity)) return

        val api = object : ApiRequest<MicQueuesResponse.DataBean> {
            override suspend fun getApiService(): HttpResponse<MicQueuesResponse.DataBean> {
                // The language is read from the activity when the request runs, not when
                // loadMicQueues is called.
                return ApiClient.apiServiceV2.getMicQueues(
                    roomId,
                    (view as VoiceRoomActivity).currentLang
                ).await()
            }
        }

        val callback = object : ApiCallback<MicQueuesResponse.DataBean>() {
            override fun onFailure() {
            }

            override fun onResponse(response: HttpResponse<MicQueuesResponse.DataBean>?) {
                if (view == null || ActivityUtil.isFinishing(view as VoiceRoomActivity) || response == null) return

                val data = response.data ?: return

                val bossQueue = data.boss
                val regularQueue = data.regular

                // An absent boss or regular queue becomes an empty list, so the activity always
                // gets two lists for those cases.
                val vipDatas = if (bossQueue != null) bossQueue.datas else ArrayList()
                val costDatas = if (regularQueue != null) regularQueue.datas else ArrayList()

                (view as VoiceRoomActivity).showMicQueuesDialog(vipDatas, costDatas, showDialog)
            }
        }

        ApiRequestCompatHelper.instance.scope.sendHttpRequest(
            Dispatchers.Main,
            api,
            callback
        )
    }

    /**
     * Sends the room-join report for the current user, signed with the user id, room, hotness,
     * placeId and server time. VoiceRoomDataCallback receives the result.
     */
    fun submitRoomJoin(roomId: Long, hotness: Int, ext: String, placeId: Int) {
        if (isSubmitting) return
        isSubmitting = true

        val currentUserId = CurrentUserHelper.getCurrentUserId()

        // 检查用户ID是否有效
        if (currentUserId <= 0) {
            // Cleared here so that a later call, once a user is signed in, is not blocked by this
            // aborted attempt.
            isSubmitting = false
            return
        }

        // 获取服务器时间
        val onlineTime = ServerClock.getInstance().getServerTime()


        // 生成签名字符串
        val stringData = "$currentUserId$roomId$hotness$placeId$onlineTime"
        // The fields are joined with no separator. User 7, room 100, hotness 3, place 2 and time
        // 1000 give "7100321000", and signStr is that string's UTF-8 bytes in Base64 without line
        // breaks.
        val signatureBytes = Base64.encodeToString(stringData.toByteArray(), Base64.NO_WRAP)

        // 生成签名
        val signature = com.android.billingclient.api.z.b(stringData)

        // 构建请求参数
        val requestBody = OnRoomBody(
            roomId = roomId,
            micIndex = hotness,
            state = placeId,
            sign = signature,
            timeStamp = onlineTime,
            micSign = ext,
            signStr = signatureBytes
        )

        // 发送API请求
        val apiRequest = OnRoomRefreshRequest(requestBody)
        ApiRequestCompatHelper.instance.scope.sendHttpRequest(
            Dispatchers.Main,
            apiRequest,
            VoiceRoomDataCallback(this)
        )
    }

    /**
     * Loads the room's seat data and reports success with the mic list or failure to the activity.
     * The hotness request is started right after, without waiting for this response.
     */
    fun loadRoomInfo(roomId: Long) {
        val apiRequest = PlaceInfoRequest(roomId)

        ApiRequestCompatHelper.instance.scope.sendHttpRequest(
            Dispatchers.Main,
            apiRequest,
            object : ApiCallback<LoginVoiceRoomData>() {
                override fun onFailure() {
                    // A network failure, a null response, null data and a room without mics all
                    // end in onLoginFailed.
                    if (view != null && !ActivityUtil.isFinishing(view as VoiceRoomActivity)) {
                        val errorMsg = ResourceUtil.getString(R.string.voice_room_join_failed)
                        (view as VoiceRoomActivity).onLoginFailed(errorMsg)
                    }
                }

                override fun onResponse(response: HttpResponse<LoginVoiceRoomData>?) {
                    if (view == null || ActivityUtil.isFinishing(view as VoiceRoomActivity)) return
                    val activity = view as VoiceRoomActivity

                    if (response == null) {
                        val errorMsg = ResourceUtil.getString(R.string.voice_room_join_failed)
                        activity.onLoginFailed(errorMsg)
                        return
                    }

                    val data = response.data
                    if (data == null) {
                        // With data missing, the server's msg is shown instead of the local
                        // join-failed string.
                        activity.onLoginFailed(response.msg)
                        return
                    }

                    val mics = data.mics
                    if (mics.isNullOrEmpty()) {
                        activity.onLoginFailed(response.msg)
                        return
                    }

                    // 成功处理
                    activity.onLoginSuccess(mics)
                }
            }
        )

        // 使用roomId加载房间热度
        loadRoomHotAward(roomId)
    }

    /**
     * Public entry that only forwards to removeMicQueueInternal.
     */
    fun removeMicQueue(roomId: Long, chatroomAppId: String) = removeMicQueueInternal(roomId, chatroomAppId)
    /**
     * Public entry that only forwards to requestMicEntryInternal.
     */
    fun requestMicEntry(roomId: Long, chatroomAppId: String, isRefresh: Boolean) = requestMicEntryInternal(roomId, chatroomAppId, isRefresh)
    /**
     * Fetches the room hotness award, updates the rank entrance from the remote switch, and
     * refreshes the stored contributor lists. A null roomId sends nothing, and a failure leaves
     * the old state as it was.
     */
    fun loadRoomHotAward(roomId: Long?) {
        if (roomId == null) return

        val apiRequest = RoomHotRankRequest(roomId)

        ApiRequestCompatHelper.instance.scope.sendHttpRequest(
            Dispatchers.Main,
            apiRequest,
            object : ApiCallback<RoomHotAwardData>() {
                override fun onFailure() {
                    // 加载房间热度失败，不处理
                }

                override fun onResponse(response: HttpResponse<RoomHotAwardData>?) {
                    if (view == null || ActivityUtil.isFinishing(view as VoiceRoomActivity) || response == null) return

                    // The new data replaces the stored award even when it is null, so a response
                    // without data clears the previous award before returning.
                    roomHotAward = response.data
                    val award = roomHotAward ?: return

                    val voiceRoomView = view as VoiceRoomActivity

                    // 根据开关状态决定是否显示
                    if (RoomHotRankSwitchHelper.isShowEntrance()) {
                        // 显示入口并设置内容
                        val cycle = award.presentRankCycle
                        // The cycle picks the label: "day" and "week" get their own strings, and
                        // any other value, including null, uses the general contribution label.
                        val contentText = when {
                            "day" == cycle -> {
                                ResourceUtil.getString(
                                    R.string.voice_room_day_contribution_rank,
                                    award.getDegreeString()
                                )
                            }
                            "week" == cycle -> {
                                ResourceUtil.getString(
                                    R.string.voice_room_week_contribution_rank,
                                    award.getDegreeString()
                                )
                            }
                            else -> {
                                ResourceUtil.getString(
                                    R.string.voice_room_contribution_rank,
                                    award.getDegreeString()
                                )
                            }
                        }

                        voiceRoomView.binding.tvShowAward.text = contentText
                        voiceRoomView.binding.voiceRoomRankLayout.visibility = View.VISIBLE
                        // The listener is set again on every load, so the newest activity
                        // reference is the one used on click.
                        voiceRoomView.binding.voiceRoomRankLayout.setOnClickListener(
                            OrderButtonClickListener(
                                voiceRoomView
                            )
                        )
                    } else {
                        // 隐藏入口
                        voiceRoomView.binding.voiceRoomRankLayout.visibility = View.GONE
                    }

                    // 处理贡献数据
                    if (award.lastRank != null && award.lastRank!! < 6) {
                        lastContributors = award.lastContributors
                    }
                    // The day and week lists each have their own top-five check, so one can update
                    // while the other keeps its earlier value.
                    if (award.isDayRankTop5()) {
                        dayContributors = award.lastDayContributors
                    }
                    if (award.isWeekRankTop5()) {
                        weekContributors = award.lastWeekContributors
                    }
                }
            }
        )
    }

    // 房间信息请求
    class PlaceInfoRequest(private val placeId: Long) : ApiRequest<LoginVoiceRoomData> {
        /**
         * Wraps the placeInfo call for loadRoomInfo; the result is handled in that method's
         * callback.
         */
        override suspend fun getApiService(): HttpResponse<LoginVoiceRoomData> {
            return ApiClient.apiServiceV2.placeInfo(placeId).await()
        }
    }
    /** The user's chat room entry count (InRoomCountRequest, which asks for the user's count, not the room's); InRoomCountCallback logs the entry and stores it. */
    fun inRoomCount(roomId: Long) {
        ApiRequestCompatHelper.instance.scope.sendHttpRequest(Dispatchers.Main, InRoomCountRequest(), InRoomCountCallback(this))
    }

    /** A player takes a seat of the given kind ("regular" or "boss", SelectSeatDialog); UpMicCallback2 clears isMicPending. */
    fun takeSeat(roomId: Long, micType: String) {
        // Drops the call while a seat request is pending.
        if (isMicPending) return
        isMicPending = true
        ApiRequestCompatHelper.instance.scope.sendHttpRequest(Dispatchers.Main, UpMicTsRequest(roomId, micType), UpMicCallback2(this))
    }

    /** The room's boss queue, for the host's boss pick entry: its count and list go to the seats. */
    fun loadBossPickInfo(roomId: Long?) {
        if (roomId == null) return
        // Uses a plain Retrofit callback instead of the coroutine helper. Retrofit on Android
        // delivers it on the main thread, and a failure is ignored.
        ApiClient.apiService.getMicQueue(roomId, "boss").enqueue(object : retrofit2.Callback<com.caldetia.android.data.model.MicQueueResponse> {
            override fun onFailure(call: retrofit2.Call<com.caldetia.android.data.model.MicQueueResponse>, t: Throwable) {}

            override fun onResponse(
                call: retrofit2.Call<com.caldetia.android.data.model.MicQueueResponse>,
                response: retrofit2.Response<com.caldetia.android.data.model.MicQueueResponse>
            ) {
                val activity = view as? VoiceRoomActivity ?: return
                if (ActivityUtil.isFinishing(activity)) return
                // A missing body passes null as the list. The true argument marks this update as
                // the boss queue.
                activity.onMicsUpdated(response.body()?.data?.datas, true)
            }
        })
    }

    /** Rolls the dice of the user on seat micIndex (1 to 6); the result goes to the room chat. */
    fun startDice(roomId: Long, userId: Long, micIndex: Int, lastResult: Int) {
        val activity = view as? VoiceRoomActivity ?: return
        if (ActivityUtil.isFinishing(activity) || micIndex < 0) return
        // The roll is made on the device with Kotlin's random over 1 to 6 inclusive. A negative
        // micIndex or a finishing activity rolls nothing.
        activity.sendDiceResultChatMessage((1..6).random())
    }

    /**
     * The toast is skipped once the view is gone. showOnAnyThread lets callbacks call this from
     * any thread.
     */
    fun showToast(message: String?) {
        if (view != null) {
            AppToast.showOnAnyThread(message)
        }
    }
    /**
     * Public entry that only forwards to requestMicStateInternal.
     */
    fun requestMicState(userId: Int, isJoin: Boolean, targetUid: Long) = requestMicStateInternal(userId, isJoin, targetUid)
    /**
     * Public entry that only forwards to requestSeatActionInternal.
     */
    fun requestSeatAction(userId: Int, targetUid: Long, seatIndex: Int) = requestSeatActionInternal(userId, targetUid, seatIndex)
    class RoomHotRankRequest(private val roomId: Long?) : ApiRequest<RoomHotAwardData> {
        override suspend fun getApiService(): HttpResponse<RoomHotAwardData> {
            // roomId is asserted non-null here; loadRoomHotAward already returns early on null.
            return ApiClient.apiServiceV2.roomHotRankSwitchJava(roomId!!).await()
        }
    }

    /**
     * Takes the user out of the mic queue. Both outcomes clear isRoomExitPending and end the
     * activity's mic count loading state, so the UI never stays in the loading state.
     */
    private fun removeMicQueueInternal(roomId: Long, chatroomAppId: String) {
        if (isRoomExitPending) return

        isRoomExitPending = true

        val api = RemoveMicQueueRequest(roomId, chatroomAppId)

        ApiRequestCompatHelper.instance.scope.sendHttpRequest(
            Dispatchers.Main,
            api,
            object : ApiCallback<EmptyData>() {
                override fun onFailure() {
                    isRoomExitPending = false
                    if (view != null && !ActivityUtil.isFinishing(view as VoiceRoomActivity)) {
                        (view as VoiceRoomActivity).setMicCountLoadingState(false)
                    }
                }

                override fun onResponse(response: HttpResponse<EmptyData>?) {
                    isRoomExitPending = false
                    if (view != null && !ActivityUtil.isFinishing(view as VoiceRoomActivity)) {
                        (view as VoiceRoomActivity).setMicCountLoadingState(false)
                    }
                }
            }
        )
    }

    // 移除排麦请求
    class RemoveMicQueueRequest(
        private val roomId: Long,
        private val chatroomAppId: String
    ) : ApiRequest<EmptyData> {
        override suspend fun getApiService(): HttpResponse<EmptyData> {
            return ApiClient.apiServiceV2.removeMicQueueEntity(roomId, chatroomAppId).await()
        }
    }

    /**
     * Has no pending flag, so each call sends its own RoomFollowSetRequest. isRefresh and
     * chatroomAppId only reach FollowRoomCallback2.
     */
    private fun requestMicEntryInternal(roomId: Long, chatroomAppId: String, isRefresh: Boolean) {
        val api = RoomFollowSetRequest(roomId)

        ApiRequestCompatHelper.instance.scope.sendHttpRequest(
            Dispatchers.Main,
            api,
            FollowRoomCallback2(this, isRefresh, chatroomAppId)
        )
    }

    private fun requestMicStateInternal(userId: Int, isJoin: Boolean, targetUid: Long) {
        // This mic-state request is gated by isFollowPending, so it and anything else using that
        // flag block each other.
        if (isFollowPending) return

        isFollowPending = true
        val api = VoiceRoomUpMicRequest2(targetUid, userId)
        ApiRequestCompatHelper.instance.scope.sendHttpRequest(
            Dispatchers.Main,
            api,
            UpMicCallback4(this, userId, isJoin)
        )
    }

    private fun requestSeatActionInternal(userId: Int, targetUid: Long, seatIndex: Int) {
        // Calls made while a seat action is pending are dropped; MicMuteCallback clears the flag.
        if (micQueuePending) return

        micQueuePending = true
        // The seat index goes into both the request and MicMuteCallback, so the response handler
        // knows which seat it applies to.
        val api = VoiceStateRequest(targetUid, userId, seatIndex)

        ApiRequestCompatHelper.instance.scope.sendHttpRequest(
            Dispatchers.Main,
            api,
            MicMuteCallback(this, userId, seatIndex)
        )
    }

    companion object {
        @JvmField
        val log = CaldetiaLog(VoiceRoomPresenter::class.java.simpleName)


        /**
         * Fetches the host's player detail with the flag true, for checkFollowDialog's follow
         * state.
         */
        class PlayerDetailRequest(private val hostId: Long?) : ApiRequest<PlayerDetail> {
            override suspend fun getApiService(): HttpResponse<PlayerDetail> {
                return ApiClient.apiService.fetchPlayerDetailInfoJava(hostId!!, true).await()
            }
        }
        class GameCenterRedDotRequest(private val roomId: Long) : ApiRequest<VoiceRoomGameCenter> {
            override suspend fun getApiService(): HttpResponse<VoiceRoomGameCenter> {
                return ApiClient.apiServiceV2.getGameCenterRedDot(roomId).await()
            }
        }

        /**
         * Sets the room-more new tag from the game center reply. Null data hides the tag at once;
         * otherwise the decision is left to the data's own isShowRedDot.
         */
        class GameCenterRedDotCallback(private val presenter: VoiceRoomPresenter) :
            ApiCallback<VoiceRoomGameCenter>() {
            override fun onResponse(response: HttpResponse<VoiceRoomGameCenter>?) {
                if (presenter.view == null || ActivityUtil.isFinishing(presenter.view as VoiceRoomActivity) || response == null) return

                val gameCenter = response.data
                if (gameCenter == null) {
                    (presenter.view as VoiceRoomActivity).bottomView?.setRoomMoreNewTagVisible(false)
                    return
                }

                // The answer arrives later through RedDotResultCallback, which checks the view
                // again because the screen may have closed meanwhile.
                gameCenter.isShowRedDot(RedDotResultCallback(this))
            }

            override fun onFailure() {
                // API 失败时不显示红点
            }

            class RedDotResultCallback(private val callback: GameCenterRedDotCallback) : ResultCallback2<Boolean> {
                /**
                 * A null result counts as false, so the tag is shown only on an explicit true.
                 */
                override fun onResult(result: Boolean?) {
                    val isShowRedHot = result
                    if (callback.presenter.view == null || ActivityUtil.isFinishing(callback.presenter.view as VoiceRoomActivity)) return
                    (callback.presenter.view as VoiceRoomActivity).bottomView
                        ?.setRoomMoreNewTagVisible(isShowRedHot ?: false)
                }

                /**
                 * On error the tag is hidden, matching the missing-data case.
                 */
                override fun onError(e: Throwable?) {
                    // 游戏红点检查失败，不显示红点
                    if (callback.presenter.view == null || ActivityUtil.isFinishing(callback.presenter.view as VoiceRoomActivity)) return
                    (callback.presenter.view as VoiceRoomActivity).bottomView?.setRoomMoreNewTagVisible(false)
                }
            }
        }

        @JvmStatic
        fun followHost(hostId: Long?, showRefreshTip: Boolean) {
            if (hostId == null || hostId <= 0) return

            val api = object : ApiRequest<EmptyData> {
                override suspend fun getApiService(): HttpResponse<EmptyData> {
                    return ApiClient.apiService.postAttentionFollowJava(hostId).await()
                }
            }

            val callback = object : ApiCallback<EmptyData>() {
                override fun onFailure() {
                    // 不打印错误日志
                }

                override fun onResponse(response: HttpResponse<EmptyData>?) {
                    if (response == null) return
                    if (response.status == 0) {
                        if (showRefreshTip) {
                            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.common_follow_anchor_success))
                        }
                        // Other listeners learn of the follow through EventBus. The event is
                        // posted on success whether or not the toast was shown.
                        EventBus.getDefault().post(FollowedPlayerEvent(hostId, false))
                    }
                }
            }

            ApiRequestCompatHelper.instance.scope.sendHttpRequest(
                Dispatchers.Main,
                api,
                callback
            )
        }

        @JvmStatic
        fun requestVoiceToken(roomId: Long, isVoice: Boolean) {
            val api = object : ApiRequest<VoiceRoomNewToken> {
                override suspend fun getApiService(): HttpResponse<VoiceRoomNewToken> {
                    return ApiClient.apiServiceV2.getVoiceToken(
                        roomId,
                        CurrentUserHelper.getCurrentUserId(),
                        isVoice
                    ).await()
                }
            }

            val callback = object : ApiCallback<VoiceRoomNewToken>() {
                override fun onFailure() {
                    // 获取Token失败
                    LoggerUtils.logGetVoiceTokenError("-6", "-6")
                }

                override fun onResponse(response: HttpResponse<VoiceRoomNewToken>?) {
                    if (response == null) {
                        // 获取Token为空
                        LoggerUtils.logGetVoiceTokenError("-5", "-5")
                        return
                    }
                    val data = response.data
                    if (data == null) {
                        // 获取Token失败
                        LoggerUtils.logGetVoiceTokenError(response.status.toString(), response.msg)
                        return
                    }
                    // 设置Token
                    RtcEngineHolder.getInstance().setVoiceToken(
                        if (isVoice) 1 else 2,
                        data.voiceToken,
                        false
                    )
                }
            }

            ApiRequestCompatHelper.instance.scope.sendHttpRequest(
                Dispatchers.Main,
                api,
                callback
            )
        }

        @JvmStatic
        fun notifyLeaveRoom(roomId: Long) {
            val api = object : ApiRequest<EmptyData> {
                override suspend fun getApiService(): HttpResponse<EmptyData> {
                    return ApiClient.apiServiceV2.outRoomCallback(roomId).await()
                }
            }

            val callback = object : ApiCallback<EmptyData>() {
                override fun onFailure() {
                    // 不打印错误日志
                }

                override fun onResponse(response: HttpResponse<EmptyData>?) {
                    // 不操作
                }
            }

            ApiRequestCompatHelper.instance.scope.sendHttpRequest(
                Dispatchers.Main,
                api,
                callback
            )
        }
    }




}
