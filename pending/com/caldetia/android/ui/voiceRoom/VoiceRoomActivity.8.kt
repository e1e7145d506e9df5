package com.caldetia.android.ui.voiceRoom

import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import com.caldetia.android.ui.network.ApiClient
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.caldetia.android.R
import com.caldetia.android.base.ResultCallback
import com.caldetia.android.data.local.ViewPosition
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.model.GiftGuideConfig
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.NoblePopupMsg
import com.caldetia.android.data.model.RoomGiftGuideData
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.data.model.VoiceRoomRankItem
import com.caldetia.android.data.model.VoiceRoomRankMessage
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.databinding.ActivityVoiceRoomBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.gift.view.GiftBubble
import com.caldetia.android.ui.network.ApiService
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CommonDialog2
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.KeyboardDetectHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.view.ToastUtil
import com.caldetia.android.ui.voice.FloatPermissionDialog
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomBottomView2
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomViewListener
import com.caldetia.android.utils.AppContextHolder
import com.lanrario.datawarehouse.util.SharedPrefUtils
import com.caldetia.android.event.ReConnectSuccessEvent
import event.VoiceRoomMicsChangedEvent
import event.VoiceRoomPushOrderEvent
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import clock.ServerClock
import tracking.ClickTracker

/**
 * Voice room screen: holds the login data, host seat (mic index 0), guest seat (mic index 1) and
 * the other seats in userAdapter, and reacts to bus events on the main thread.
 */
open class VoiceRoomActivity : BaseVoiceActivity(), View.OnClickListener, VoiceRoomClickCallback,
    PlayerInfoDialog.PlayerInfoDialogListener, VoiceRoomViewListener {

    companion object {
        @JvmField
        val LOGGER = CaldetiaLog("VoiceRoomActivity")
    }

    var roomId: Long? = 0

    lateinit var currentUser: CurrentUser

    var floatPermissionDialog: FloatPermissionDialog? = null

    lateinit var binding: ActivityVoiceRoomBinding

    var topUpDialog: VoiceRoomTopUpDialog? = null
    var rowWheatDialog: RowWheatDialog? = null
    var myRowWheatDialog: MyRowWheatDialog? = null
    var playerInfoDialog: PlayerInfoDialog? = null
    var paketSpesialHelper: PaketSpesialHelper? = null
    var micBoxWidth: Int = 0

    var presenter: VoiceRoomPresenter2? = null
    var loginData: LoginVoiceRoomData? = null
    lateinit var userAdapter: VoiceRoomUserAdapter
    var keyboardDetectHelper: KeyboardDetectHelper? = null
    lateinit var bottomView: VoiceRoomBottomView2

    var roomInfoList: List<VoiceRoomInfo>? = null

    var hostSeatInfo: VoiceRoomInfo? = null
    var guestSeatInfo: VoiceRoomInfo? = null
    var micUserIds: List<Long>? = null
    var messageIds: List<String>? = null
    var roomName: String? = null

    var currentIndex: Int = -1

    val viewPositions: SparseArray<ViewPosition> = SparseArray()
    val giftBubbles: ArrayList<GiftBubble> = ArrayList()
    var boxGiftIcon: String? = ""
    val noblePopupQueue: ArrayList<NoblePopupMsg> = ArrayList()

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    open fun receiveReConnectSuccessEvent(event: ReConnectSuccessEvent?) {
        val service: ApiService = ApiClient.INSTANCE.getApiService()
        service.loginVoiceRoomJava(roomId, loginData?.entrySign)
                .enqueue(object : Callback<HttpResponse<LoginVoiceRoomData>> {
                    override fun onFailure(call: Call<HttpResponse<LoginVoiceRoomData>>, t: Throwable) {
                    }

                    override fun onResponse(call: Call<HttpResponse<LoginVoiceRoomData>>,
                                            response: Response<HttpResponse<LoginVoiceRoomData>>) {
                        // The response can arrive after the activity is gone; touching the views
                        // then would fail, so the result is dropped.
                        if (isDestroyed || isFinishing) {
                            return
                        }
                        val body = response.body()
                        // Status 0 is the only success; a body with any other status shows the
                        // server message and leaves the room, while a null body changes nothing.
                        if (body != null && body.status == 0) {
                            val data = body.data
                            if (data != null) {
                                loginData = data
                                // The RTC token is renewed before the mics are replayed, so seat
                                // updates run against the new session.
                                AppContextHolder.getInstance().renewToken(data.rtcToken, data.roomId.toString())
                                updateOrderView()
                                onLoginSuccess(data.mics)
                            }
                        } else if (body != null) {
                            ToastUtil.show(body.msg)
                            leaveChannel(7)
                            finish()
                        }
                    }
                })
    }

    override fun onMicUnmute() {
        // A muted user whose mute end time is still ahead of the server clock cannot open the
        // input; an expired mute falls through as if not muted.
        if (loginData != null && loginData!!.shutup != null && loginData!!.shutup) {
            if (loginData!!.shutupEndTime > ServerClock.getInstance().currentTimeMillis()) {
                // The remaining time is shown in whole minutes, rounded down: 150000 ms left shows
                // as 2.
                ToastUtils.showShort(ResourceUtil.getString(R.string.cannot_rise_mic_when_shut_up, (loginData!!.shutupEndTime - ServerClock.getInstance().currentTimeMillis()) / (60 * 1000)))
                return
            }
        }

        binding.bottomBar.visibility = View.INVISIBLE
        binding.inputLayout.setVisibility(View.VISIBLE)
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(binding.etInput)
        binding.ivEmojiSwitch.isSelected = false
    }

    fun switchRoom(roomId: Long?) {
        // Asking for the room already shown does nothing, so no dialog or re-entry happens.
        if (this.roomId != null && this.roomId == roomId) {
            return
        }
        // currentIndex above -1 means a round is running, so the user must confirm in a dialog
        // first; the switch then goes through SwitchRoomCallback.
        if (this.currentIndex > -1) {
            val commonDialog = CommonDialog2.show(supportFragmentManager, getString(R.string.whether_to_cancel_this_round_of_pk), null, true,
                    getString(R.string.iconlimit), R.drawable.ic_dialog_check_box, getString(R.string.cancel), R.drawable.ic_dialog_check_box_default, false,
                    SwitchRoomCallback(this, roomId, 2), null)
            commonDialog?.setOnDismissListener(object : BaseDialogFragment.DialogDismissCallback {
                override fun onHide() {
                    // The dialog showing state follows the dialog's hide and dismiss, so other
                    // popups can tell it is on screen.
                    setDialogShowing(true)
                }

                override fun onDismiss() {
                    setDialogShowing(false)
                }
            })
        } else {
            // 切换房间（该方法会处理逻辑）
            VoiceRoomHelper.instance.enterRoom(this, this, supportFragmentManager, roomId, "broadcast", null, this)
            binding.broadcastView.setVisibility(View.GONE)
        }
    }

    /**
     * Runs again and again while the queue has messages: each popup stays 5 s and then the next
     * one is taken, until the empty queue hides the view.
     */
    val refreshTask: Runnable = object : Runnable {
        override fun run() {
            // 防止检查时已销毁
            if (isFinishing || isDestroyed || !this@VoiceRoomActivity::binding.isInitialized) {
                return
            }
            showNextNoblePopup()
        }
    }

    /**
     * 从队列中拿出一条显示
     */
    fun showNextNoblePopup() {
        // Messages are shown in arrival order, one at a time; each run removes the head of the
        // queue.
        if (noblePopupQueue.size > 0) {
            val noblePopupMsg: NoblePopupMsg = noblePopupQueue.removeAt(0)
            binding.noblePopupView.setVisibility(View.VISIBLE)
            binding.noblePopupView.setNoblePopupMsg(noblePopupMsg)
            ThreadExecutor.runOnUIDelay(refreshTask, 5000L)
        } else {
            binding.noblePopupView.setVisibility(View.GONE)
        }
    }

    fun requestMicrophonePermission(callback: ResultCallback<String?>) {
        val permissions = arrayOf("MICROPHONE")
        val requestPermission = PermissionUtils.permission(*permissions)
        requestPermission.rationale(MicPermissionRationale())
        requestPermission.callback(MicPermissionCallback(this, supportFragmentManager, callback))
        requestPermission.request()
    }

    fun onDownMicSuccess(userId: Long, isForce: Boolean, changeSeatIndex: Int, micIndex: Int) {
        LOGGER.d("downMicSuccess()  userId \uff1a " + userId + "  changeSeatIndex " + changeSeatIndex + "  micIndex : " + micIndex
                + " isForce \uff1a " + isForce)
        // A negative mic index means no seat, so nothing is cleared and no event is sent.
        if (micIndex < 0) {
            return
        }
        // loginData must be set here; the later mics access and the event post also depend on it.
        val mics = loginData!!.mics
        if (micIndex == 0) {
            val info = hostSeatInfo
            // The host seat is cleared only if it is empty or still held by this user, so a late
            // leave event cannot wipe a host who has already taken the seat.
            if (info == null || info.userId == userId) {
                binding.tvHostName.text = ""
                binding.hostLevelView.visibility = View.GONE
                binding.ivHostAvatar.setImageDrawable(ResourceUtil.getDrawable(2131231921))
                binding.hostMicBoxView.loadMicBox(binding.ivHostMicBox, "")
                binding.ivHostMute.visibility = View.GONE
                binding.hostWaveView.visibility = View.GONE
                // A negative changeSeatIndex means a plain leave, so the seat change is announced;
                // on a seat change, presenter.changeSeat does it instead.
                if (changeSeatIndex < 0) {
                    sendSeatIndexChange(hostSeatInfo)
                }
                // hostSeatInfo is cleared only after sendSeatIndexChange has used it.
                hostSeatInfo = null
                VoiceRoomDataHolder.getInstance().hostStartTime = 0L
                // mics[0] and mics[1] are read after only a size > 0 check, so a list with one
                // entry fails on the guest branch.
                if (mics != null && mics.size > 0) {
                    val seatInfo = mics[0]
                    if (seatInfo != null) {
                        android.support.v4.media.e_2.o(seatInfo, false, false, "", false)
                        seatInfo.receiveGift = false
                        seatInfo.micBoxUrl = ""
                        seatInfo.micBoxId = -1
                    }
                }
            }
        } else if (micIndex == 1) {
            val info = guestSeatInfo
            if (info == null || info.userId == userId) {
                binding.tvGuestName.text = ""
                binding.guestLevelView.visibility = View.GONE
                binding.ivGuestAvatar.setImageDrawable(null)
                binding.guestMicBoxView.loadMicBox(binding.ivGuestMicBox, "")
                binding.ivGuestMute.visibility = View.GONE
                binding.guestWaveView.visibility = View.GONE
                hideLoadingView()
                if (changeSeatIndex < 0) {
                    sendSeatIndexChange(guestSeatInfo)
                }
                guestSeatInfo = null
                if (mics != null && mics.size > 0) {
                    val seatInfo = mics[1]
                    if (seatInfo != null) {
                        android.support.v4.media.e_2.o(seatInfo, false, false, "", false)
                        seatInfo.receiveGift = false
                        seatInfo.micBoxUrl = ""
                        seatInfo.micBoxId = -1
                    }
                }
            }
        } else if (micIndex > 0 && micIndex < mics.size) {
            if (mics.size > 0) {
                val info = mics[micIndex]
                if (info != null) {
                    android.support.v4.media.e_2.o(info, false, false, "", false)
                    info.nickname = ""
                    info.userId = 0L
                    info.receiveGift = false
                    info.micBoxUrl = ""
                    info.micBoxId = -1
                }
            }
            // The user adapter holds the seats after the host and guest seats
            val adapterIndex = micIndex - 2
            if (adapterIndex >= 0 && adapterIndex < 8) {
                val item = userAdapter.getItem(adapterIndex)
                if (item != null) {
                    if (changeSeatIndex < 0) {
                        sendSeatIndexChange(item)
                    }
                    android.support.v4.media.e_2.o(item, false, false, "", false)
                    item.nickname = ""
                    item.userId = 0L
                    // diceResult is reset only on adapter seats; -1 means no roll.
                    item.diceResult = -1
                    item.receiveGift = false
                    item.micBoxUrl = ""
                    item.micBoxId = -1
                    userAdapter.notifyItemChanged(adapterIndex)
                }
            }
        }
        // The rest only applies when the current user left: the room state, boss pick, audio
        // ignore flag and music are reset.
        if (userId == currentUser.id.toLong()) {
            // The state is reset only on a plain leave (-1); on a seat change the new seat will
            // set it.
            if (changeSeatIndex == -1) {
                LoggerUtils.logDownMic(roomId.toString(), roomName, "for_order", micIndex.toString())
                setRoomState(-1, "")
                refreshBottomView()
            }
            bottomView.setBossPickVisible(false)
            AppContextHolder.getInstance().setIgoring(true)
            if (isForce) {
                ToastUtil.show(ResourceUtil.getString(2131954625))
            }
            RoomMusicHelper.stopMusic()
        }
        refreshMicQueue(false)
        // A seat change goes to the server only after the old seat has been cleared here.
        if (changeSeatIndex > -1) {
            presenter!!.changeSeat(changeSeatIndex, roomId)
        }
        // Listeners get the whole mics list after every change, even when no seat matched.
        org.greenrobot.eventbus.EventBus.getDefault().post(VoiceRoomMicsChangedEvent(loginData!!.mics))
    }

    fun updateSelfSeat(roomInfoList: List<VoiceRoomInfo?>?, isNotify: Boolean) {
        if (roomInfoList == null || roomInfoList.isEmpty()) {
            return
        }

        for (roomInfo in roomInfoList) {
            // Only occupied seats (has) held by the current user count; the first match wins and
            // the loop returns.
            if (roomInfo != null && roomInfo.has && roomInfo.userId == CurrentUserHelper.getCurrentUserId()) {

                val pos: Int = roomInfo.index
                // Index 0 is the host seat, which alone gets the boss pick entry.
                if (pos == 0) {
                    bottomView.setBossPickVisible(true)
                    presenter?.loadBossPickInfo(roomId)
                }
                setRoomState(pos, roomInfo.micSign)

                // A seat with voice on makes the RTC stop ignoring local audio; voice off makes it
                // ignore it.
                if (roomInfo.voice) {
                    bottomView.setMutedSelected(true)
                    AppContextHolder.getInstance().setIgoring(false)
                } else {
                    bottomView.setMutedSelected(false)
                    AppContextHolder.getInstance().setIgoring(true)
                }
                boxGiftPlayerAction()
                return
            }
        }
        // No own seat found, so the user is set as off mic; the bottom bar is redrawn only if the
        // caller asked.
        setRoomState(-1, "")
        if (isNotify) {
            refreshBottomView()
        }
    }

    fun showRankAvatars(avatarList: List<VoiceRoomRankItem>?) {
        try {
            if (avatarList == null || avatarList.isEmpty()) {
                binding.ivRankFirst.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_voice_room_rank_avatar_1))
                binding.ivRankSecond.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_voice_room_rank_avatar_2))
                binding.ivRankThird.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_voice_room_rank_avatar_3))
            } else {
                // Ranks fill the avatars in order; any avatar without an entry falls back to its
                // numbered default, and more than 3 entries use only the first 3.
                when (avatarList.size) {
                    1 -> {
                        if (avatarList[0] != null && avatarList[0].offerInfo != null) {
                            Glide.with(this)
                                    .load(avatarList[0].offerInfo?.avatar)
                                    .apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_voice_room_rank_avatar_1).fitCenter().dontAnimate())
                                    .into(binding.ivRankFirst)
                        }
                        binding.ivRankSecond.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_voice_room_rank_avatar_2))
                        binding.ivRankThird.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_voice_room_rank_avatar_3))
                    }
                    2 -> {
                        if (avatarList[0] != null && avatarList[0].offerInfo != null) {
                            Glide.with(this)
                                    .load(avatarList[0].offerInfo?.avatar)
                                    .apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_voice_room_rank_avatar_1).fitCenter().dontAnimate())
                                    .into(binding.ivRankFirst)
                        }
                        if (avatarList[1] != null && avatarList[1].offerInfo != null) {
                            Glide.with(this)
                                    .load(avatarList[1].offerInfo?.avatar)
                                    .apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_voice_room_rank_avatar_2).fitCenter().dontAnimate())
                                    .into(binding.ivRankSecond)
                        }
                        binding.ivRankThird.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_voice_room_rank_avatar_3))
                    }
                    else -> {
                        if (avatarList[0] != null && avatarList[0].offerInfo != null) {
                            Glide.with(this)
                                    .load(avatarList[0].offerInfo?.avatar)
                                    .apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_voice_room_rank_avatar_1).fitCenter().dontAnimate())
                                    .into(binding.ivRankFirst)
                        }

                        if (avatarList[1] != null && avatarList[1].offerInfo != null) {
                            Glide.with(this)
                                    .load(avatarList[1].offerInfo?.avatar)
                                    .apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_voice_room_rank_avatar_2).fitCenter().dontAnimate())
                                    .into(binding.ivRankSecond)
                        }

                        if (avatarList[2] != null && avatarList[2].offerInfo != null) {
                            Glide.with(this)
                                    .load(avatarList[2].offerInfo?.avatar)
                                    .apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_voice_room_rank_avatar_3).fitCenter().dontAnimate())
                                    .into(binding.ivRankThird)
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    fun showGiftGuide(roomGiftGuideData: RoomGiftGuideData?) {
        try {
            if (isFinishing || isDestroyed || !this::binding.isInitialized || roomGiftGuideData == null || hostSeatInfo == null) {
                return
            }
            if (presenter == null) {
                return
            }
            val lastGiveTime: Long = SharedPrefUtils.getInstance().getLong("LAST_ROOM_SEND_GIFT_TIME" + CurrentUserHelper.getCurrentUserId())
            // The guide shows at most once a day: only if no gift time is stored or the stored
            // time is not today.
            if (roomGiftGuideData.show && (lastGiveTime == 0L || !TimeUtil.isToday(lastGiveTime))) {
                val giftGuideConfig: GiftGuideConfig? = roomGiftGuideData.config
                if (giftGuideConfig != null) {
                    (Glide.with(this)
                            .load(hostSeatInfo!!.avatarUrl)
                            .apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.icon_vr_default_avatar))
                            .centerCrop() as RequestBuilder<*>)
                            .into(binding.ivGuideHostAvatar)

                    (Glide.with(this)
                            .load(giftGuideConfig.giftIco)
                            .apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.icon_vr_default_avatar))
                            .centerCrop() as RequestBuilder<*>)
                            .into(binding.ivGuideGift)

                    binding.tvGuideGift.setText(ResourceUtil.getString(R.string.name_give_xx_gift, giftGuideConfig.giftName, giftGuideConfig.price))

                    binding.tvGuideSend.setOnClickListener(GiftGuideClickListener(this, giftGuideConfig))
                }
                // The layout is shown even with no config, and then it has no gift content or send
                // listener.
                binding.giftGuideLayout.visibility = View.VISIBLE
                binding.ivGuideClose.setOnClickListener { view ->
                    ClickTracker.trackClick(view)
                    binding.giftGuideLayout.visibility = View.GONE
                }
                // The guide hides itself after 10 s unless the activity is gone by then.
                ThreadExecutor.runOnUIDelay(object : Runnable {
                    override fun run() {
                        if (!isDestroyed && !isFinishing && this@VoiceRoomActivity::binding.isInitialized) {
                            binding.giftGuideLayout.visibility = View.GONE
                        }
                    }
                }, 10000L)
                LoggerUtils.logGiftGuideShow(roomId.toString(), roomName, "for_order")
                // The show time goes under a different key from the last send time read above, so
                // showing alone does not hold back the next day.
                SharedPrefUtils.getInstance().putLong("SHOW_ROOM_SEND_GIFT_TIME" + CurrentUserHelper.getCurrentUserId(), ServerClock.getInstance().currentTimeMillis())
            } else {
                ThreadExecutor.removeTask(guideTask)
                binding.giftGuideLayout.visibility = View.GONE
            }
        } catch (ignored: Exception) {
        }
    }

    fun onMicsUpdated(micsList: List<VoiceRoomInfo>?, isPickMic: Boolean) {
        if (ActivityUtil.isFinishing(this)) {
            return
        }
        roomInfoList = micsList
        if (isPickMic) {
            var counts = 0
            if (micsList != null && micsList.size > 0) {
                // The first entry is not counted in the queue size; a guest on the seat adds one:
                // 4 entries and a guest give 4.
                counts = micsList.size - 1
            }
            if (guestSeatInfo != null) {
                counts++
            }
            LoggerUtils.logMicQueue(counts.toString(), "for_order")
        }
        // Only the host sees the boss pick count, which is the full list size.
        if (hostSeatInfo != null && hostSeatInfo!!.userId == CurrentUserHelper.getCurrentUserId()) {
            if (micsList == null || micsList.isEmpty()) {
                bottomView.setBossPickCount("")
                bottomView.setBossPickCountVisible(false)
            } else {
                bottomView.setBossPickCount(micsList.size.toString())
                bottomView.setBossPickCountVisible(true)
            }
        }
        if (rowWheatDialog != null) {
            rowWheatDialog!!.setMicQueue(roomInfoList, null)
        }
        if (myRowWheatDialog != null) {
            myRowWheatDialog!!.setMicQueue(roomInfoList)
        }
        // Stops at the first entry that belongs to the current user, so onSelfInMicQueue runs at
        // most once per update.
        run lit@{
            micsList?.forEach { micBean ->
                if (micBean != null) {
                    if (micBean.userId == currentUser.id.toLong()) {
                        onSelfInMicQueue()
                        return@lit
                    }
                }
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    open fun onReceiveVoiceRoomMessage(rankMessage: VoiceRoomRankMessage?) {
        if (rankMessage == null) {
            return
        }
        showRankAvatars(rankMessage.ranks)
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    open fun onReceiveVoiceRoomPushOrder(pushEvent: VoiceRoomPushOrderEvent?) {
        if (pushEvent == null || loginData == null) {
            return
        }
        // A pushed order clears the stored order before the view is rebuilt, so the old order is
        // not shown again.
        loginData!!.voiceRoomOrder = null
        updateOrderView()
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    open fun onVoiceRoomBoxMessage(giftBubble: GiftBubble?) {
        if (giftBubble == null) {
            return
        }
        val icon: String? = giftBubble.icon
        if (TextUtils.isEmpty(icon)) {
            return
        }
        // A bubble whose icon is part of the current box gift icon is skipped.
        if (!TextUtils.isEmpty(boxGiftIcon) && boxGiftIcon!!.contains(icon!!)) {
            return
        }

        // Bubbles are kept one per icon; a repeat only raises the kept count to the new one if it
        // is bigger and is never added again, but every bubble that gets this far is still drawn.
        var isExists = false
        if (giftBubbles.isNotEmpty()) {
            giftBubbles.onEach { item: GiftBubble ->
                val icon1 = item.icon
                if (!TextUtils.isEmpty(icon1) && icon1 == icon) {
                    isExists = true
                    if (giftBubble.count > item.count) {
                        // 更新礼物数量
                        item.count = giftBubble.count
                    }
                }
            }
            if (!isExists) {
                giftBubbles.add(giftBubble)
            }
        } else {
            giftBubbles.add(giftBubble)
        }
        binding.boxGiftBubbleView.addBubble(giftBubble.buildBubble())
    }

}
