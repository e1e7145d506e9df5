/*
 * Drives the network side of a fun voice room screen: each public method builds a request object
 * and hands it, with a callback, to ApiRequestCompatHelper on the helper's shared scope, with
 * results delivered on Dispatchers.Main. Callbacks reach the screen through ref, cast to
 * FunVoiceRoomActivity, and the inline ones that touch the UI return early when ref is null or the
 * activity is finishing, so a late response changes nothing. Boolean flags stop a method from
 * sending again while its request is pending. In this file only removeFromMicQueue's callbacks and
 * enterRoom's early exit clear a flag. fetchRoomHotAward fills the rank fields that
 * formatPresentRank later reads, and companion methods are fire-and-forget requests that need no
 * instance.
 */
package com.caldetia.android.ui.voiceRoom

import android.os.Handler
import android.util.Base64
import android.view.View
import androidx.fragment.app.FragmentManager
import app.response.single.ApiCallback
import app.response.single.ApiRequest
import com.caldetia.android.R
import com.caldetia.android.data.body.LastContributor
import com.caldetia.android.data.body.RoomHotAwardData
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.MicQueuesResponse
import com.caldetia.android.data.model.OnRoomBody
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.StartKTVBody
import com.caldetia.android.data.model.StratKTVData
import com.caldetia.android.data.model.VoiceRoomNewToken
import com.caldetia.android.data.remote.FollowHostMessage
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.event.FollowedPlayerEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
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
import clock.ServerClock

/**
 * 核心逻辑代理类
 */
class FunRoomPresenter(activity: RoomActivityRef?) {

    /**
     * Callbacks cast this to FunVoiceRoomActivity, so it is expected to be that activity; while it
     * is null, showToast, fetchMicQueues and the UI-touching callbacks return without acting.
     */
    @JvmField
    val ref = activity

    var listener: VoiceRoomListener? = null
    @JvmField
    var handler : Handler? = null
    @JvmField
    var isDisposed = false

    /**
     * Set by refreshMicState before it sends; until it is cleared, further refreshMicState calls
     * return at once.
     */
    @JvmField
    var isStatusRequesting = false

    /**
     * Shared pending-request guard for removeFromMicQueue and syncRoomSettings, so a call to one
     * also blocks the other; removeFromMicQueue's callbacks clear it on both success and failure.
     */
    var isFollowRequesting = false

    /**
     * Set by syncRoomState before it sends; while it stays set, syncRoomState returns immediately.
     */
    @JvmField
    var isPlayerRequesting = false

    @JvmField
    var isRefreshing = false

    /**
     * Set by enterRoom before it builds the body; enterRoom clears it only on its no-user exit.
     */
    @JvmField
    var isTokenRequesting = false

    /**
     * Guards fetchRoomRank against a second request while one is pending.
     */
    @JvmField var isGameCenterRequesting = false

    //房间热度榜信息
    var hotAwardData : RoomHotAwardData? = null
    //房间贡献榜信息
    var lastContributors : MutableList<LastContributor>? = null
    //房间日榜贡献榜信息
    var lastDayContributors : MutableList<LastContributor>? = null
    //房间周榜贡献榜信息
    var lastWeekContributors : MutableList<LastContributor>? = null

    /**
     * Sends a VoiceRoomJoinRequest for the host with hotRank; roomId and showFollowDialog go only
     * to JoinRoomCallback. This method sets isPlayerRequesting and does not clear it.
     */
    fun syncRoomState(hotRank : Int , showFollowDialog : Int , hostId : Long , roomId : Long){

        if (isPlayerRequesting) return

        // Checked before the flag is set, so a rejected negative hotRank never leaves
        // isPlayerRequesting stuck on.
        if (hotRank < 0) return

        isPlayerRequesting = true

        val syncRoomStateRequest = VoiceRoomJoinRequest(hostId, hotRank)

        ApiRequestCompatHelper.request(
            ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main,
            syncRoomStateRequest, JoinRoomCallback(this , roomId , showFollowDialog, hotRank)
        )


    }

    /*
     * 获取用户信息
     */
    fun checkFollowPrompt(userId : Long?,  followHost : Boolean, followDialogShownHostIds: String? , message : FollowHostMessage?) {

        // Fetches the user's detail, then branches on followHost: true shows the follow dialog
        // only for a user not yet followed, false copies the follow state into message and posts
        // it into the chat. userId must be non-null, since PlayerDetailRequest asserts it.
        val roomHotRankRequest = PlayerDetailRequest(userId )

        ApiRequestCompatHelper.request(ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, roomHotRankRequest , object : ApiCallback<PlayerDetail>(){
            // Failures are ignored: no dialog, no chat message and no log.
            override fun onFailure() {

            }

            override fun onResponse(response: HttpResponse<PlayerDetail>?) {
                val playerDetail = response?.data ?: return
                val self = ref ?: return

                val following = playerDetail.following
                // The isFinishing and isDestroyed checks keep a fragment transaction from being
                // started on a dead activity.
                val activityRef = self as FunVoiceRoomActivity
                if (!activityRef.isFinishing && !activityRef.isDestroyed) {
                    if (followHost) {
                        // A null following is treated like already following, so the dialog
                        // appears only when the server reports false.
                        if (following == null || following) {
                            return
                        }

                        val followDialog = NewVoiceRoomFollowDialog()
                        followDialog.roomInfo = activityRef.hostInfo

                        val fragmentManager: FragmentManager = activityRef.supportFragmentManager
                        fragmentManager.beginTransaction().also {
                            it.add(followDialog, "FunVoiceRoomActivity")
                            // commitAllowingStateLoss lets the dialog be added even after the
                            // activity has saved its state; the cost is that the dialog can be
                            // lost if that state is restored.
                            it.commitAllowingStateLoss()
                        }
                        // The listener is set after the commit; commit only schedules the
                        // transaction, so this runs before the dialog is attached on the main
                        // thread.
                        followDialog.listener = FollowDialogListener(activityRef, userId)
                        // Appends this host to the comma-separated list of hosts already prompted,
                        // e.g. "12,34" plus 56 gives "12,34,56". A null or empty list starts fresh
                        // with just the id, and no duplicate check is made.
                        val value = if (followDialogShownHostIds.isNullOrEmpty()) {
                            "$userId"
                        } else {
                            "$followDialogShownHostIds,$userId"
                        }
                        // The key carries the current user id as a suffix, so each signed-in
                        // account keeps its own list.
                        DataStoreUtils.putString(
                            "SHOW_FOLLOW_DIALOG" + CurrentUserHelper.getCurrentUserId(),
                            value
                        )
                        LoggerUtils.logChatroomFollowhostNewpopShow(
                            roomId = activityRef.roomId.toString(),
                            roomName = activityRef.roomTag,
                            roomType = "for_fun",
                            hostId = userId.toString()
                        )
                    } else {
                        // In the chat branch, a missing message means there is nothing to post.
                        if (message == null) {
                            return
                        }
                        // following may be null here and is copied as is.
                        message.isFollowing = following
                        val channelMessage = ChannelMessage().also {
                            it.type = 28
                            it.content = message.content
                            // ext carries the whole message as JSON, including the isFollowing
                            // just set, while content holds only its text.
                            it.ext = GsonConverter.toJson(message)
                            it.roomId = activityRef.roomId
                        }
                        // Delivered through the same entry point that handles messages arriving
                        // from the channel.
                        activityRef.onReceiveChannelMessage(channelMessage)
                        LoggerUtils.logChatroomChatFollowhostShow(
                            roomId = activityRef.roomId.toString(),
                            roomName = activityRef.roomTag,
                            roomType = "for_fun",
                            hostId = userId.toString()
                        )
                    }
                }

            }

        })
    }
    /*
     * 获取房间GameCenter按钮上红点
     */
    fun fetchGameCenterRedDot(userId: Long) {
        val request = GameCenterRedDotRequest(userId)
        // The result goes to GameCenterRedDotCallback, which reaches the screen through this
        // presenter's ref.
        ApiRequestCompatHelper.request(ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, request, GameCenterRedDotCallback(this))
    }

    /*
     * 格式化房间热度榜信息
     */
    fun formatPresentRank(presentRank: Int?): String {
        // Returns the display text and, as a side effect, stores rank into
        // hotAwardData.presentRank. The cap is max, or 99 when max is null; ranks above it print
        // as cap plus "+", e.g. rank 120 with max 100 gives "100+", rank 100 gives "100" and rank
        // 7 gives "7". If hotAwardData or the rank is null, it returns "99+".
        hotAwardData?.let {
            presentRank?.let {rank ->
                it.presentRank = rank
                val max = it.max ?: 99
                return if (rank > max) {
                    "${max}+"
                } else {
                    "$rank"
                }
            }
        }
        return "99+"
    }

    /*
     * 获取等待上麦队列数据
     */
    fun fetchMicQueues(hostId : Long , switch : Boolean) {

        // Returns before any request is built when there is no screen or the screen is finishing.
        val self = ref ?: return

        if (ActivityUtil.isFinishing(self as FunVoiceRoomActivity)) {
            return
        }

        val micQueuesRequest = object : ApiRequest<MicQueuesResponse.DataBean> {
            override suspend fun getApiService(): HttpResponse<MicQueuesResponse.DataBean> {
                // getRoomCode is read when the request runs, not when fetchMicQueues is called.
                return ApiClient.getVoiceRoomApi().getMicQueues(hostId , self.getRoomCode()).await()
            }
        }

        ApiRequestCompatHelper.request(ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, micQueuesRequest, object : ApiCallback<MicQueuesResponse.DataBean>(){
            override fun onFailure() {
            }

            override fun onResponse(response: HttpResponse<MicQueuesResponse.DataBean>?) {

                // ref is checked again because the activity can finish while the request is in
                // flight.
                val selfOnRes = ref ?: return
                if (ActivityUtil.isFinishing(selfOnRes as FunVoiceRoomActivity)) return

                val dataBean =  response?.data ?: return

                val boss = dataBean.boss
                val regular = dataBean.regular
                // A missing boss or regular section becomes an empty list, so showMicQueues always
                // gets two lists; when a section is present, its datas is passed as is.
                val bossList = if (boss != null) boss.datas else ArrayList()
                val regularList = if (regular != null) regular.datas else ArrayList()
                (ref as FunVoiceRoomActivity).showMicQueues(bossList, regularList , switch)
            }

        })
    }

    fun fetchRoomPlayerStatus(hostId : Long , roomCode : String , isHost : Boolean){

        // Only hostId goes to the server; isHost and roomCode are handed to FollowRoomCallback for
        // use with the result.
        val followRequest = RoomFollowRequest(hostId)

        ApiRequestCompatHelper.request(ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, followRequest , FollowRoomCallback(this , isHost , roomCode))
    }
    /*
     * 获取房间热度榜信息
     */
    fun fetchRoomHotAward(roomId: Long?) {

        // A null roomId sends nothing.
        if (roomId == null) return
         ApiRequestCompatHelper.request(ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, RoomHotRankRequest(roomId) , object : ApiCallback<RoomHotAwardData>(){

             override fun onFailure() {
             }

             override fun onResponse(response: HttpResponse<RoomHotAwardData>?) {
                 val self1 = ref ?: return

                 if (ActivityUtil.isFinishing(self1 as FunVoiceRoomActivity)) return

                 if (response == null) return

                 // Replaced with whatever came back, including null, so a response without data
                 // clears the previous value before the early return below.
                 hotAwardData = response.data

                 hotAwardData ?: return

                 (ref as FunVoiceRoomActivity).apply {
                     // With the entrance switched off it is hidden, but the contributor lists
                     // below are still updated.
                     if (RoomHotRankSwitchHelper.isShowEntrance()) {
                         val presentRankCycle = hotAwardData!!.presentRankCycle
                         // Any presentRankCycle other than "day" or "week", including null, uses
                         // the all-time string.
                         if ("day" == presentRankCycle) {
                             binding.hotRankText.text =
                                 ResourceUtil.getString(R.string.room_hot_award_day, hotAwardData!!.getDegreeString())
                         } else if ("week" == presentRankCycle) {
                             binding.hotRankText.text =
                                 ResourceUtil.getString(R.string.room_hot_award_week, hotAwardData!!.getDegreeString())
                         } else {
                             binding.hotRankText.text =
                                 ResourceUtil.getString(R.string.room_hot_award_all, hotAwardData!!.getDegreeString())
                         }
                         binding.hotRankEntrance.visibility = View.VISIBLE
                         binding.hotRankEntrance.setOnClickListener(FunVoiceRoomClickListener(this))
                     } else {
                         binding.hotRankEntrance.visibility = View.GONE
                     }
                 }

                 // Each list is replaced only when its rank qualifies, e.g. lastRank 5 stores
                 // lastContributors while 6 or null does not. A response that does not qualify
                 // leaves the earlier list in place instead of clearing it.
                 if (hotAwardData!!.lastRank != null && hotAwardData!!.lastRank!! < 6) {
                     lastContributors = hotAwardData!!.lastContributors
                 }

                 if (hotAwardData!!.isDayRankTop5()) {
                     lastDayContributors = hotAwardData!!.lastDayContributors
                 }

                 if (hotAwardData!!.isWeekRankTop5()) {
                     lastWeekContributors = hotAwardData!!.lastWeekContributors
                 }

             }

         })
    }

    fun updateRoomInfo(roomId: Long , micToken : Int ,  userId: String? , isKtvOpen: Boolean) {


        // micToken and isKtvOpen go only to UpMicCallback3. There is no pending-request guard, so
        // each call sends its own request.
        ApiRequestCompatHelper.request(ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, UpMicTsRequest (roomId , userId) , UpMicCallback3(this , micToken , roomId , isKtvOpen))

    }

    /*
     * 进入房间
     */
    fun enterRoom(hostUserId: Long, tc: Int, position: String?, rc: Int) {

        if (isTokenRequesting) return

        isTokenRequesting = true

        val userId = CurrentUserHelper.getCurrentUserId()
        // With no signed-in user (id 0 or less), the flag is released at once so a later call can
        // try again.
        if (userId <= 0) {
            isTokenRequesting = false
            return
        }

        // ts is taken from ServerClock and appears in the body both on its own and inside the
        // joined content.
        val ts = ServerClock.getInstance().serverTime

        // The five values are joined with no separator, e.g. user 7, host 9, tc 1, rc 0 and ts
        // 1000 give "79101000".
        val content = "$userId$hostUserId$tc$rc$ts"
        // v is the Base64 of that string without line breaks; s is derived from the same string,
        // so both depend on the ts read above.
        val v = Base64.encodeToString(content.toByteArray(), Base64.NO_WRAP)
        val s = com.android.billingclient.api.z.b(content)
        val checkData = OnRoomBody(hostUserId, tc, rc, s, ts, position, v)

        // isTokenRequesting is not cleared here after sending; RoomFlushCallback receives this
        // presenter.
        ApiRequestCompatHelper.request(ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, OnRoomRequest2(checkData) , RoomFlushCallback(this))

    }

    /*
     * 获取房间信息
     */
    fun loadRoomInfo(roomId: Long, data: LoginVoiceRoomData?) {

        // Starts the room-info request and, without waiting for it, also requests hot-rank data,
        // KTV or PK info, and celebration data when that is open; their callbacks can arrive in
        // any order.
        val placeInfoRequest = PlaceInfoRequest(roomId)

        ApiRequestCompatHelper.request(ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, placeInfoRequest , object : ApiCallback<LoginVoiceRoomData>(){
            override fun onFailure() {
                // Each failure path passes its own tag to showRoomError: "10" here with status -1,
                // "8" for missing data and "9" for an empty mic list.
                val self = ref ?: return
                if (ActivityUtil.isFinishing(self as FunVoiceRoomActivity)) return

                (ref as FunVoiceRoomActivity).showRoomError(
                    -1, ResourceUtil.getString(R.string.error_message), "10"
                )
            }

            override fun onResponse(response: HttpResponse<LoginVoiceRoomData>?) {

                val self = ref ?: return
                if (ActivityUtil.isFinishing(self as FunVoiceRoomActivity)) return

                // A null response returns silently, unlike a null data field, which shows an
                // error.
                if (response == null) return

                val roomData = response.data

                if (roomData == null) {
                    (ref as FunVoiceRoomActivity).showRoomError(
                        response.status, response.msg, "8")
                    return
                }

                val mics = roomData.mics
                if (mics.isNullOrEmpty()) {
                    (ref as FunVoiceRoomActivity).showRoomError(
                        response.status, response.msg, "9")
                    return
                }
                // 第一个空麦位（从第三个起）；当前用户已在麦上时为 -1
                var defIndex = -1
                // Seats are scanned in list order. If the current user's seat comes before any
                // empty seat with an index above 1, the scan stops at -1; otherwise the first such
                // seat gives index - 2. For example, empty seats 0 and 1, seat 2 held by someone
                // else and seat 3 empty give 1; if seat 2 were the current user's, the result is
                // -1. Null entries and empty seats with a null index are skipped.
                for (i in mics.indices) {
                    val voiceRoomInfo = mics[i] ?: continue
                    if (voiceRoomInfo.has) {
                        if (voiceRoomInfo.userId == CurrentUserHelper.getCurrentUserId()) {
                            break
                        }
                    } else {
                        val index = voiceRoomInfo.index
                        if (index != null && index > 1) {
                            defIndex = index - 2
                            break
                        }
                    }
                }
                // Written to the shared VoiceRoomStateHolder before showMicList is called.
                VoiceRoomStateHolder.getInstance().pendingAnimIndex = defIndex

                (ref as FunVoiceRoomActivity).showMicList(mics)

            }

        })

        fetchRoomHotAward(roomId)

        // KTV and PK info are exclusive, and a null data counts as KTV closed, so PK info is
        // fetched.
        if (data != null && data.isKTVOpened()) {
            val ktvInfoRequest = KtvInfoRequest(roomId)
            ApiRequestCompatHelper.request(ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, ktvInfoRequest , KtvDataResponseCallback(this))

        } else {
            val pkInfoRequest = PkInfoRequest(roomId)
            ApiRequestCompatHelper.request(ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, pkInfoRequest , PkInfoCallback(this))
        }

        // Celebration data is fetched only when data is non-null and reports it open, keyed by its
        // batch key.
        if (data != null && data.isCelebrationOpened()) {
            val fetcher =
                InRoomCelebrationFetcher(roomId, data.getCelebrationBatchKey())
            ApiRequestCompatHelper.request(ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, fetcher , VoiceRoomCelebrationCallback(this))
        }
    }

    /*
     * 移出上麦队列
     */
    fun removeFromMicQueue(micQueuesId: Long, creatorId: String) {
        // Uses the same isFollowRequesting flag as syncRoomSettings, so a pending call to either
        // method blocks the other.
        if (isFollowRequesting) return
        isFollowRequesting = true

        ApiRequestCompatHelper.request(ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, RemoveMicQueueRequest(micQueuesId, creatorId) , object : ApiCallback<EmptyData>(){
            override fun onFailure() {
                // The flag is cleared before the ref checks, so it is released even when the
                // screen is gone.
                isFollowRequesting = false

                if (ref != null) {
                    val self = ref ?: return

                    if (ActivityUtil.isFinishing(self as FunVoiceRoomActivity)) return

                    (ref as FunVoiceRoomActivity).setLoading(false)

                }
            }

            override fun onResponse(response: HttpResponse<EmptyData>?) {

                isFollowRequesting = false

                // Both outcomes only turn the loading state off; nothing tells the user whether
                // the removal succeeded.
                if (ref != null) {
                    val self = ref ?: return

                    if (ActivityUtil.isFinishing(self as FunVoiceRoomActivity)) return

                    (ref as FunVoiceRoomActivity).setLoading(false)
                }

            }
        })

    }

    companion object {

        @JvmField
        val log = CaldetiaLog(FunRoomPresenter::class.java.simpleName)

        /*
         * 通知退出房间
         */
        @JvmStatic
        fun notifyOutRoom(ts: Long) {
            // Both outcomes are ignored, so a failed exit notice is neither reported nor retried.
            val request = object : ApiRequest<EmptyData>{
                override suspend fun getApiService(): HttpResponse<EmptyData> {
                    return ApiClient.getVoiceRoomApi().outRoomCallback(ts).await()
                }
            }

            ApiRequestCompatHelper.request(ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, request , object  : ApiCallback<EmptyData>(){
                override fun onFailure() {

                }

                override fun onResponse(response: HttpResponse<EmptyData>?) {

                }

            })

        }
        /*
         * 关闭Opencoin
         */
        @JvmStatic
        fun closeOpenCoin(userId : Long){
            val request = object : ApiRequest<EmptyData>{
                override suspend fun getApiService(): HttpResponse<EmptyData> {
                    // openCoinKey is asserted non-null when the request runs, so it must be set on
                    // VoiceRoomStateHolder before then.
                    return ApiClient.getVoiceRoomApi().opencoinClose(
                        userId, VoiceRoomStateHolder.getInstance().openCoinKey!!
                    ).await()
                }
            }

            ApiRequestCompatHelper.request(ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, request , object  : ApiCallback<EmptyData>(){
                override fun onFailure() {

                }

                override fun onResponse(response: HttpResponse<EmptyData>?) {

                }

            })
        }

        /*
         * 结束KTV
         */
        @JvmStatic
        fun endKtv(roomId: Long) {
            val request = object : ApiRequest<StratKTVData>{
                override suspend fun getApiService(): HttpResponse<StratKTVData> {
                    // The body reuses StartKTVBody with the room id, and the returned StratKTVData
                    // is discarded.
                    return ApiClient.getVoiceRoomApi().endKTV(StartKTVBody(roomId)).await()
                }
            }

            ApiRequestCompatHelper.request(ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, request , object  : ApiCallback<StratKTVData>(){
                override fun onFailure() {

                }

                override fun onResponse(response: HttpResponse<StratKTVData>?) {

                }

            })

        }

        /*
         * 关注用户
         */
        @JvmStatic
        fun followUser(userId: Long?, post : Boolean) {

            // A null or non-positive id sends nothing.
            if (userId == null || userId <= 0) return

            val request = object : ApiRequest<EmptyData>{
                override suspend fun getApiService(): HttpResponse<EmptyData> {
                    return ApiClient.getUserApi().postAttentionFollowJava(userId).await()
                }
            }

            ApiRequestCompatHelper.request(ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, request , object : ApiCallback<EmptyData>(){
                override fun onFailure() {
                }

                override fun onResponse(response: HttpResponse<EmptyData>?) {
                    val data = response ?: return
                    // Only status 0 counts as success. A toast is shown when post is true, and a
                    // FollowedPlayerEvent is posted on the default EventBus in either case.
                    if (data.status == 0) {
                        if (post) {
                            AppToast.showOnAnyThread(ResourceUtil.getString(com.caldetia.android.R.string.room_followed))
                        }
                        org.greenrobot.eventbus.EventBus.getDefault().post(FollowedPlayerEvent(userId, false))
                    }

                }

            })
        }

        /*
         * 获取语音token
         */
        @JvmStatic
        fun fetchVoiceToken(
            hostUserId: Long,
            isHost : Boolean,
            isLeave: Boolean,
        ) {

            val request = object : ApiRequest<VoiceRoomNewToken>{
                override suspend fun getApiService(): HttpResponse<VoiceRoomNewToken> {
                    // The current user id is read when the request runs, not when fetchVoiceToken
                    // is called.
                    return ApiClient.getVoiceRoomApi().getVoiceToken (
                        hostUserId, CurrentUserHelper.getCurrentUserId(), isHost
                    ).await()
                }
            }

            ApiRequestCompatHelper.request(ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, request , object : ApiCallback<VoiceRoomNewToken>(){
                override fun onFailure() {
                    // The codes "-2" here and "-1" below keep a failed call apart from a null
                    // response; a response without data logs the server's status and message
                    // instead.
                    LoggerUtils.logGetVoiceTokenError(errorCode = "-2", message = "-2")
                }

                override fun onResponse(response: HttpResponse<VoiceRoomNewToken>?) {
                    if (response == null) {
                        LoggerUtils.logGetVoiceTokenError(errorCode = "-1", message = "-1")
                        return
                    }
                    val data = response.data
                    if (data == null) {
                        LoggerUtils.logGetVoiceTokenError(
                            errorCode = "${response.status}",
                            message = response.msg
                        )
                        return
                    }
                    // The role is passed as 1 for the host and 2 otherwise, together with isLeave.
                    RtcEngineHolder.getInstance().setVoiceToken(if (isHost) 1 else 2, data.voiceToken, isLeave, )

                }

            })
        }
    }

    /*
     * 房间提示Toast
     */
    fun showToast(string: String) {
        // Nothing is shown without a screen ref, even though the toast itself does not use it.
        if (ref == null) return

        AppToast.showOnAnyThread(string)
    }

    fun syncRoomSettings(roomTs: Long , showFollowDialog : Int , hostId : String  , status: Boolean) {

        if (isFollowRequesting) return
        isFollowRequesting = true

        // showFollowDialog and status go only to ApplyOrderCallback. The shared isFollowRequesting
        // flag must be reset by that callback.
        // ApplyOrderRequest stands nowhere: no apply-order endpoint in the tree (nothing calls syncRoomSettings)

    }

    fun refreshMicState(result: Int  , isHost : Boolean,  roomTs : Long) {

        // A call while isStatusRequesting is set returns without sending; result goes both into
        // the request and to UpMicCallback7.
        if (isStatusRequesting) return
        isStatusRequesting = true

        ApiRequestCompatHelper.request(ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, VoiceRoomUpMicRequest(roomTs , result) , UpMicCallback7(result , this , isHost))

    }

    fun fetchRoomRank(
        switch: Int,
        type: Int,
        roomId: Long
    ) {
        // switch and type go both to VoiceStateRequest3 and to MicMuteCallback2; this method sets
        // isGameCenterRequesting and does not clear it.
        if (isGameCenterRequesting) return

        isGameCenterRequesting = true

        ApiRequestCompatHelper.request(ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, VoiceStateRequest3(roomId , switch , type) ,
            MicMuteCallback2(this , switch , type))

    }

}
