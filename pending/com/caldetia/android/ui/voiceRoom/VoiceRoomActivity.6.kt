package com.caldetia.android.ui.voiceRoom

import android.animation.ObjectAnimator
import android.content.Intent
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.data.body.HotDegreeRankChangedMessage
import com.caldetia.android.data.body.HotDegreeRankFirstMessage
import com.caldetia.android.data.body.SendFollowOwnerBody
import com.caldetia.android.data.model.Awards
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.GiftMessageV2
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.NoblePopupMsg
import com.caldetia.android.data.model.VoiceRoomAwardMessage
import com.caldetia.android.data.model.VoiceRoomDiamondLuckGift
import com.caldetia.android.data.model.VoiceRoomDownMicMessage
import com.caldetia.android.data.model.VoiceRoomGlobalGiftMessage
import com.caldetia.android.data.model.VoiceRoomGlobalMessage
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.databinding.ActivityVoiceRoomBinding
import com.caldetia.android.ui.binding.ImageBindingAdapter
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.common.AnimationThrottler
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.KeyboardDetectHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.view.ToastUtil
import com.caldetia.android.ui.view.noble.RoomNoblePopupView
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomSidebarFragment
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomViewListener
import com.caldetia.android.utils.AppContextHolder
import com.lanrario.datawarehouse.util.SharedPrefUtils
import k5.CancelBossUpMicEvent
import com.caldetia.android.event.FinishOrderVoiceRoomEvent
import events.FollowEvent
import k5.RichMessageEvent
import k5.RoomCloseEvent
import k5.RoomGoOutEvent
import com.caldetia.android.ui.network.ApiClient
import tracking.ClickTracker
import clock.ServerClock
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoiceRoomActivity : VoiceRoomBaseActivity(), View.OnClickListener, VoiceRoomClickCallback, PlayerInfoDialog.PlayerInfoDialogListener, VoiceRoomViewListener {

    lateinit var binding: ActivityVoiceRoomBinding
    lateinit var userAdapter: VoiceRoomUserAdapter
    lateinit var chatAdapter: RoomChatAdapter
    var topUpDialog: VoiceRoomTopUpDialog? = null
    var rowWheatDialog: RowWheatDialog? = null
    var presenter: VoiceRoomPresenter2? = null
    val chatMessages = ArrayList<ChannelMessage>()
    var currentUser: CurrentUser? = null
    var roomId: Long? = 0L
    var roomInfoList: MutableList<VoiceRoomInfo>? = null
    val clickThrottle = AnimationThrottler(500L)
    var refreshIntervalMs = 5 * 1000L
    var micBoxWidth: Int = 0
    var micBoxHeight: Int = 0
    var loginData: LoginVoiceRoomData? = null
    var currentRoomTag: String? = null
    var hostSeatInfo: VoiceRoomInfo? = null
    var guestSeatInfo: VoiceRoomInfo? = null
    var lastUpdateTime: Long = 0
    val giftQueue2 = ArrayList<Gift>()
    var lastUpdateTimes = LongSparseArray<Long>()
    val giftBubbles = ArrayList<Gift>()
    val noblePopupQueue = ArrayList<NoblePopupMsg>()
    var messageIds: MutableList<String>? = null
    lateinit var layoutManager: LinearLayoutManager
    var roomName: String? = null
    var isFirstLoad = false
    var keyboardDetectHelper: KeyboardDetectHelper? = null
    var slideInAnimator: ObjectAnimator? = null
    var slideOutAnimator: ObjectAnimator? = null
    var playerInfoDialog: PlayerInfoDialog? = null
    var myRowWheatDialog: MyRowWheatDialog? = null
    var sidebarFragment: VoiceRoomSidebarFragment? = null
    val roomListener = RoomListener()

    companion object {
        var currentRoomId: Long? = null
        var currentOwnerId: Long? = null
        val logger = CaldetiaLog("VoiceRoomActivity")
    }

    val refreshTask = Runnable {
        // The task runs after a delay, so the activity may already be finishing or destroyed, or
        // the binding may not be set, by the time it fires.
        if (isFinishing || isDestroyed || !::binding.isInitialized) return@Runnable
        showNextNoblePopup()
    }

    override fun onDestroy() {
        hideDiceProgress()
        // These statics describe the room on screen. They are cleared here so code that reads them
        // does not see a room that is gone.
        currentRoomId = null
        currentOwnerId = null
        binding.rootContainer.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        binding.effectView.release()
        binding.secondEffectView.release()
        // Both delayed tasks are removed so neither runs against a destroyed activity.
        ThreadExecutor.removeTask(guideTask)
        ThreadExecutor.removeTask(refreshTask)
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this)
        topUpDialog?.listener = null
        rowWheatDialog?.listener = null
        myRowWheatDialog?.listener = null
        sidebarFragment = null
        keyboardDetectHelper?.apply {
            setListener(null)
            keyboardDetectHelper = null
        }
        super.onDestroy()
        // Unregistering is guarded because the bus throws if asked to unregister a subscriber it
        // does not hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // The app-wide voice room callback is cleared only when a presenter exists.
        presenter?.let {
            val context = AppContextHolder.getInstance()
            context.voiceRoomCallback = null
            presenter = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishOrderVoiceRoomEvent(orderEvent: FinishOrderVoiceRoomEvent?) {
        if (orderEvent == null || isDestroyed || isFinishing) return
        val room = roomId
        if (room != null && room > 0) {
            // Time in the room, in whole seconds: server time now minus the enter time, both in
            // milliseconds, divided by 1000. For example, a 90500 ms gap gives 90.
            val orderRoomDuration = ((ServerClock.getInstance().getServerTime() - VoiceRoomManager.getInstance().enterRoomTime) * 1.0f / 1000).toLong()
            // The leave log is skipped when the duration is a full day (86400 s) or more.
            if (orderRoomDuration < 3600 * 24) {
                LoggerUtils.logLeaveRoom(roomId.toString(), roomName, "for_order", orderRoomDuration.toString())
            }
            // The leave report and out-room call are sent only while a presenter exists. The
            // activity finishes either way.
            presenter?.let {
                it.reportLeaveRoom(room, getCurrentIndex(), getRoomSource(), 2)
                ApiClient.instance.getApiService().outRoomCallback(room).enqueue(OutRoomResponseCallback())
            }
        }
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowedPlayerEvent(followEvent: FollowEvent?) {
        if (followEvent == null || presenter == null || currentUser == null || hostSeatInfo == null) return
        val followedUserId = followEvent.userId
        val hostUserId = hostSeatInfo?.userId
        // Only following the user in the host seat sends the follow-owner request. Following
        // anyone else has no effect here.
        if (followedUserId != null && hostUserId != null && followedUserId == hostUserId) {
            val body = SendFollowOwnerBody(roomId)
            ApiClient.instance.getApiService().sendFollowOwner(body)
                .enqueue(FollowOwnerCallback(this))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val from = intent.getIntExtra("FROM_NOTIFICATION", 0)
        logger.d("onNewIntent()  from : $from")
        // A FROM_NOTIFICATION value of 9 keeps the current room as it is. Any other value,
        // including the default 0, reloads data from the new intent.
        if (9 == from) return
        initData4(intent, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoblePopupMsgEvent(popupMsg: NoblePopupMsg?) {
        if (popupMsg == null || presenter == null || roomId == null) return
        if (!::binding.isInitialized) return
        // While a popup is showing, new ones wait in the queue. Otherwise this one shows at once
        // and is moved on after 5000 ms by refreshTask.
        if (binding.noblePopupView.visibility == View.VISIBLE) {
            noblePopupQueue.add(popupMsg)
        } else {
            binding.noblePopupView.visibility = View.VISIBLE
            binding.noblePopupView.setNoblePopupMsg(popupMsg)
            ThreadExecutor.runOnUIDelay(refreshTask, 5000)
        }
        // The click listener is set again on every event. A click cancels the pending timer and
        // moves to the next popup at once.
        binding.noblePopupView.setClickListener(object : RoomNoblePopupView.OnPopupClickListener {
            override fun onPopupClick() {
                ThreadExecutor.removeTask(refreshTask)
                showNextNoblePopup()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        logger.d("onPause()")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveCancelBossUpMicEvent(cancelEvent: CancelBossUpMicEvent?) {
        refreshMicQueue(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveChannelMessage(message: ChannelMessage?) {
        // Messages for other rooms are dropped, and so are messages that arrive before the list is
        // ready.
        if (!::layoutManager.isInitialized || mainHandler == null || message == null || message.roomId != roomId) return
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // The list counts as at the bottom when the last visible row is within one of the end.
        // With 20 items, lastItem is 18, so a last visible position of 18 or 19 scrolls down and
        // anything lower shows the new-message tip.
        val lastItem = layoutManager.itemCount - 2
        val messages = chatMessages.apply { add(message) }
        // Only auto-scroll when the list is already showing the latest messages
        if (lastVisible < lastItem && !isFirstLoad) {
            if (::chatAdapter.isInitialized) chatAdapter.setData(messages)
            binding.newMessageTip.visibility = View.VISIBLE
        } else {
            if (::chatAdapter.isInitialized) chatAdapter.setData(messages)
            // The scroll is posted so it runs after the adapter has taken the new data.
            mainHandler?.post(object : Runnable {
                override fun run() {
                    if (::binding.isInitialized && binding.chatRecyclerView != null) {
                        binding.chatRecyclerView.smoothScrollToPosition(chatAdapter.itemCount - 1)
                    }
                }
            })
            binding.newMessageTip.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveGiftMessage(gift: Gift?) {
        if (gift == null) return
        val senderUid = gift.senderGiftUid
        // When the current user sent the gift, the pending guide task is cancelled and the send
        // time is stored under a key that carries the user id.
        if (senderUid == CurrentUserHelper.currentUserId) {
            ThreadExecutor.removeTask(guideTask)
            SharedPrefUtils.getInstance().putLong("LAST_ROOM_SEND_GIFT_TIME" + CurrentUserHelper.currentUserId, ServerClock.getInstance().getServerTime())
        }
        playGift(gift)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveGiftMessageV2(giftMessage: GiftMessageV2?) {
        if (giftMessage == null || !giftMessage.isVoiceRoom || mainHandler == null) return
        val infos = giftMessage.giftInfos
        if (infos == null || infos.isEmpty()) return
        val notifyList = giftMessage.giftNotifyList
        if (notifyList == null || notifyList.isEmpty()) return
        // Only the first notify entry is used. Any later entries in the list are ignored.
        val notify = notifyList[0] ?: return
        val receivers = notify.receivers
        if (receivers == null || receivers.isEmpty()) return
        val gift = infos[notify.giftId] ?: return
        val users = giftMessage.userInfos
        if (users == null || users.isEmpty()) return
        val sender = users[giftMessage.senderId] ?: return
        val senderId = sender.userId
        if (senderId == CurrentUserHelper.currentUserId) {
            ThreadExecutor.removeTask(guideTask)
            SharedPrefUtils.getInstance().putLong("LAST_ROOM_SEND_GIFT_TIME" + CurrentUserHelper.currentUserId, ServerClock.getInstance().getServerTime())
        }
        val receiverIds = ArrayList<Long>()
        var giftNum = 1
        // Receivers with a missing or non-positive id are skipped. The count comes from the last
        // valid receiver, and it stays 1 if none is valid.
        for (receiver in receivers) {
            val receiverId = receiver.receiverId
            if (receiverId == null || receiverId <= 0) continue
            giftNum = receiver.count
            receiverIds.add(receiverId)
        }
        // Every V2 gift is played as the good-luck type, whatever type the gift info carries.
        gift.giftType = Gift.GiftType.GOODLUCK.type
        gift.sendGiftCount = giftNum
        gift.receiverIds = receiverIds
        playGift(gift)
        val insideGifts = notify.insideGifts
        if (insideGifts == null || insideGifts.isEmpty()) return
        // Inside gifts are grouped by receiver id. Each group later becomes one chat message of
        // type 10 that carries all of that receiver's awards.
        val insideMaps = LongSparseArray<MutableList<Awards>>()
        for (insideGift in insideGifts) {
            if (insideGift == null) continue
            val userId = insideGift.receiverId ?: continue
            val receiveGift = infos[insideGift.giftId] ?: continue

            val copiedGift = receiveGift.copyGift() ?: continue
            copiedGift.sendGiftCount = insideGift.count
            copiedGift.receiverId = userId
            val awards = Awards()
            awards.giftIco = copiedGift.giftIco
            awards.giftImg = copiedGift.giftImg
            awards.giftId = copiedGift.giftId
            awards.giftName = copiedGift.giftName
            // When the receiver is not in userInfos, the award keeps only the gift fields.
            // Receiver id, nickname and count stay unset.
            val mapUser = users[userId]
            mapUser?.apply {
                awards.receiverId = this.userId
                awards.receiverNickname = nick
                awards.giftCount = insideGift.count
            }
            val existingAwards = insideMaps[userId]
            existingAwards?.let {
                existingAwards.add(awards)
            } ?: run {
                val newList = mutableListOf<Awards>()
                newList.add(awards)
                insideMaps.append(userId, newList)
            }
            // Each inside gift is also queued in giftQueue2, one entry per inside gift, not one
            // per receiver.
            giftQueue2.add(copiedGift)
        }
        val messages = chatMessages
        for (index in 0 until insideMaps.size()) {
            val awardList = insideMaps.valueAt(index)
            val msg = ChannelMessage()
            msg.type = 10
            msg.awards = awardList
            msg.gift = gift
            msg.userId = sender.userId
            msg.nick = sender.nick
            msg.avatar = sender.avatar
            msg.vipLevel = sender.vipLevel
            msg.boxId = sender.boxId
            msg.nobleInfoJson = sender.nobleInfoJson
            messages.add(msg)
        }
        // This uses layoutManager without the isInitialized check that onReceiveChannelMessage
        // makes.
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        val lastItem = layoutManager.itemCount - 2
        if (lastVisible < lastItem && !isFirstLoad) {
            if (::chatAdapter.isInitialized) chatAdapter.setData(messages)
            binding.newMessageTip.visibility = View.VISIBLE
        } else {
            if (::chatAdapter.isInitialized) chatAdapter.setData(messages)
            mainHandler?.post(object : Runnable {
                override fun run() {
                    if (::binding.isInitialized && binding.chatRecyclerView != null) {
                        binding.chatRecyclerView.smoothScrollToPosition(chatAdapter.itemCount - 1)
                    }
                }
            })
            binding.newMessageTip.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveGlobalGiftMessage(message: VoiceRoomGlobalGiftMessage) {
        binding.globalNotificationView.showGlobalGiftMessage(message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveHotDegreeRankChangedMessage(message: HotDegreeRankChangedMessage?) {
        if (message == null) return
        val currentPresenter = presenter ?: return
        val rankText = binding.hotRankText
        val rank = message.rank
        val hotAwardData = currentPresenter.hotAwardData
        // The rank is capped for display, with a cap of 99 when none is given. Rank 120 with a cap
        // of 99 shows "99+", and rank 5 shows "5". With no award data or no rank, the label is
        // "99+".
        val rankLabel = if (hotAwardData != null && rank != null) {
            // The received rank is also stored on the presenter's award data.
            hotAwardData.presentRank = rank
            val max = hotAwardData.max ?: 99
            if (rank > max) "$max+" else rank.toString()
        } else {
            "99+"
        }
        rankText.text = ResourceUtil.getString(2131955198, rankLabel)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveHotDegreeRankFirstMessage(message: HotDegreeRankFirstMessage?) {
        if (message == null || presenter == null) return
        binding.globalNotificationView.addGlobalMessage(VoiceRoomGlobalMessage("HOT_RANK_NOTIFICATION_MSG", message))
        binding.globalNotificationView.setOnClickHotRankListener(RoomNotificationClickListener(this, 0))
        presenter?.refreshRoomData(roomId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRichMessage(richEvent: RichMessageEvent?) {
        if (richEvent == null) return
        val user = richEvent.user ?: return
        ImageBindingAdapter.loadImage(binding.richAvatarImage, user.avatarUrl, 2131232591, true)
        binding.richNickText.text = user.nick
        binding.richContentText.text = richEvent.text
        // A banner animation already running or started is not restarted. The texts, avatar and
        // click target still change to the newest message.
        val slideInBusy = slideInAnimator?.isRunning == true || slideInAnimator?.isStarted == true
        val slideOutBusy = slideOutAnimator?.isRunning == true || slideOutAnimator?.isStarted == true
        if (!slideInBusy && !slideOutBusy) {
            binding.richMessageBanner.visibility = View.VISIBLE
            // The banner slides down from 79 dp above its resting place to 0 over 500 ms.
            slideInAnimator = ObjectAnimator.ofFloat(
                binding.richMessageBanner, "translationY", -DimenUtils.dip2px(79.0f).toFloat(), 0.0f
            )
            slideInAnimator?.apply {
                duration = 500
                addListener(BannerSlideAnimationListener(this@VoiceRoomActivity))
                start()
            }
        }
        binding.richMessageBanner.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ClickTracker.onViewClick(v)
                ChatActivity.start(this@VoiceRoomActivity, user, "voice_room")
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomAwardMessage(message: VoiceRoomAwardMessage) {
        binding.globalNotificationView.showAwardMessage(message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomCloseEvent(closeEvent: RoomCloseEvent?) {
        if (closeEvent == null) return
        val closeMessage = closeEvent.message
        if (!TextUtils.isEmpty(closeMessage)) {
            ToastUtil.show(closeMessage)
        }
        // Leaving and finishing happen 300 ms later, not at once, after the close toast has been
        // shown.
        ThreadExecutor.runOnUIDelay(object : Runnable {
            override fun run() {
                leaveChannel(6)
                finish()
            }
        }, 300)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomDiamondLuckGift(gift: VoiceRoomDiamondLuckGift?) {
        if (gift == null || presenter == null) return
        binding.globalNotificationView.addGlobalMessage(VoiceRoomGlobalMessage("AWARD_BROADCAST", gift))
        binding.globalNotificationView.setOnClickDiamondLuckGiftListener(RoomActionListener(this, 1))
        presenter?.refreshRoomData(roomId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomDownMicMessage(message: VoiceRoomDownMicMessage) {
        // The double-bang operators throw if the nested message has no userId or index.
        message.message?.let { onDownMicSuccess(it.userId!!, true, -1, it.index!!) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomGoOutEvent(goOutEvent: RoomGoOutEvent?) {
        if (goOutEvent == null) return
        val currentUserId = CurrentUserHelper.currentUserId
        val outUserId = goOutEvent.userId
        // When the user going out is the current user, the room is left with code 5 and the
        // activity finishes. None of the seats are touched.
        if (currentUserId == outUserId) {
            val closeMsg = goOutEvent.message
            if (!TextUtils.isEmpty(closeMsg)) ToastUtil.show(closeMsg)
            ThreadExecutor.runOnUIDelay(object : Runnable {
                override fun run() {
                    leaveChannel(5)
                    finish()
                }
            }, 300)
            return
        }

        val host = hostSeatInfo
        // The host seat is handled in place on its own views. Clearing it also resets the
        // manager's host id to 0.
        if (host != null && host.has && host.userId == outUserId) {
            binding.hostNickText.text = ""
            binding.hostSpeakingView.visibility = View.GONE
            binding.hostSeatImage.setImageDrawable(ResourceUtil.getDrawable(2131231921))
            binding.hostSeatFrame.loadFrame(binding.hostFrameImage, "")
            binding.hostBadgeView.visibility = View.GONE
            binding.hostTagView.visibility = View.GONE
            hostSeatInfo = null
            VoiceRoomManager.getInstance().hostUserId = 0L
        } else {
            val guest = guestSeatInfo
            // When the user is in neither the host nor the guest seat, the matching seat in the
            // adapter list is emptied.
            if (guest == null || !guest.has || guest.userId != outUserId) {
                userAdapter.data.firstOrNull { it != null && it.userId == outUserId }?.let { user ->
                    user.apply {
                        setHas(false)
                        setMute(false)
                        setNickName("")
                        setSpeaking(false)
                    }
                    // Adapter positions are the seat index minus 2. For example, seat index 2 is
                    // position 0.
                    userAdapter.notifyItemChanged(user.index!! - 2)
                }
            } else {
                binding.guestNickText.text = ""
                binding.guestSpeakingView.visibility = View.GONE
                binding.guestSeatImage.setImageDrawable(null)
                binding.guestSeatFrame.loadFrame(binding.guestFrameImage, "")
                binding.guestBadgeView.visibility = View.GONE
                binding.guestTagView.visibility = View.GONE
                guestSeatInfo = null
            }
        }
        // The mic queue is refreshed after any seat change made here.
        refreshMicQueue(false)
    }

}
