package com.caldetia.android.ui.voiceRoom

import android.os.Bundle
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.model.LitaEmoji
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.VoiceRoomBoxMessage
import com.caldetia.android.data.model.VoiceRoomCarMessage
import com.caldetia.android.data.model.VoiceRoomConfig
import com.caldetia.android.data.model.VoiceRoomGlobalMessage
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.data.model.VoiceRoomMessage
import com.caldetia.android.data.model.VoiceRoomMicMessage
import com.caldetia.android.data.model.VoiceRoomPeopleNumber
import com.caldetia.android.data.model.VoiceRoomPushOrder
import com.caldetia.android.data.model.VoiceRoomShutUpMessage
import com.caldetia.android.data.model.VoiceRoomUpMicData
import com.caldetia.android.data.model.VoiceRoomUpdateVoiceMessage
import com.caldetia.android.data.model.VoiceRoomWarnMessage
import com.caldetia.android.databinding.ActivityVoiceRoomBinding
import com.caldetia.android.ui.binding.ImageBindingAdapter
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.ToastUtil
import com.caldetia.android.ui.voiceRoom.dialog.RoomWarmDialog
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomBottomView2
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomViewListener
import com.caldetia.android.utils.AppContextHolder
import com.caldetia.android.utils.AvatarUtil
import events.NobleBroadcastEvent
import events.RoomGrantEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoiceRoomActivity : VoiceRoomBaseActivity(), View.OnClickListener,
    VoiceRoomClickCallback, PlayerInfoDialog.PlayerInfoDialogListener, VoiceRoomViewListener {

    companion object {
        val logger = CaldetiaLog("VoiceRoomActivity")
    }

    lateinit var binding: ActivityVoiceRoomBinding
    lateinit var userAdapter: VoiceRoomUserAdapter
    var roomId: Long? = 0
    var presenter: VoiceRoomPresenter2? = null
    var loginData: LoginVoiceRoomData? = null
    var currentUser: CurrentUser? = null
    val items = ArrayList<VoiceRoomInfo?>()
    var moneyLimit: Long? = null
    var hostSeatInfo: VoiceRoomInfo? = null
    var guestSeatInfo: VoiceRoomInfo? = null
    var enterSource: String? = null
    var playerInfoDialog: PlayerInfoDialog? = null
    var bottomView: VoiceRoomBottomView2? = null
    var lastUpdateTimes = LongSparseArray<Long>()
    var paketSpesialHelper: PaketSpesialHelper? = null
    var boxGiftIcon = ""
    var micBoxWidth = 0
    var micBoxHeight = 0

    val refreshTask = object : Runnable {
        override fun run() {
            // The runnable may run after the activity is finishing or before binding is set, so it
            // checks both before touching views.
            if (!isFinishing && !isDestroyed && this@VoiceRoomActivity::binding.isInitialized) {
                showNextNoblePopup()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomMessage(voiceRoomMessage: VoiceRoomMessage?) {
        if (voiceRoomMessage == null) {
            return
        }
        val functionType = voiceRoomMessage.functionType
        if (TextUtils.isEmpty(functionType)) {
            return
        }
        // Seat 0 is the host, seat 1 the guest; seats from 2 on are the adapter's items.
        if ("START_DICE" == functionType) {
            val diceResult = voiceRoomMessage.diceResult
            val seatIndex = voiceRoomMessage.index
            val sendUserId = voiceRoomMessage.senderId
            logger.d("onReceiveVoiceRoomMessage  diceResult : $diceResult seatIndex : $seatIndex  sendUserId : $sendUserId")
            when (seatIndex) {
                0 -> {
                    hostSeatInfo?.let { hostInfo ->
                        if (hostInfo.has && hostSeatInfo?.userId == sendUserId) {
                            playDiceResult(diceResult, binding.hostDiceView)
                        }
                    }
                }
                1 -> {
                    guestSeatInfo?.let { guestInfo ->
                        if (guestInfo.has && guestSeatInfo?.userId == sendUserId) {
                            playDiceResult(diceResult, binding.guestDiceView)
                        }
                    }
                }
                else -> {
                    // Seats outside 2..9 are ignored because the adapter holds exactly eight
                    // seats.
                    val position = seatIndex - 2
                    if (position in 0..<8) {
                        val item = userAdapter.getItem(position) as VoiceRoomInfo?
                        if (item != null) {
                            item.diceResult = diceResult
                            userAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        } else if ("DICE_RESULT_MESSAGE" == functionType) {
            val message = ChannelMessage().apply {
                channelMsgType = 9
                senderNickName = voiceRoomMessage.senderNickName
                messageValue = voiceRoomMessage.messageValue
                senderAvatar = voiceRoomMessage.senderAvatar
                senderId = voiceRoomMessage.senderId
                vipLevel = voiceRoomMessage.vipLevel
                boxId = voiceRoomMessage.boxId
                diceResult = voiceRoomMessage.diceResult
                this.roomId = this@VoiceRoomActivity.roomId
            }
            onReceiveChannelMessage(message)
        } else if ("DICE_MESSAGE_V2" == functionType) {
            val message = ChannelMessage().apply {
                channelMsgType = 18
                senderNickName = voiceRoomMessage.senderNickName
                messageValue = voiceRoomMessage.messageValue
                senderAvatar = voiceRoomMessage.senderAvatar
                senderId = voiceRoomMessage.senderId
                vipLevel = voiceRoomMessage.vipLevel
                boxId = voiceRoomMessage.boxId
                diceResult = voiceRoomMessage.diceResult
                this.roomId = this@VoiceRoomActivity.roomId
            }
            onReceiveChannelMessage(message)

            val diceResult = voiceRoomMessage.diceResult
            val seatIndex = voiceRoomMessage.index
            val sendUserId = voiceRoomMessage.senderId
            
            when (seatIndex) {
                0 -> {
                    hostSeatInfo?.let { hostInfo ->
                        if (hostInfo.has && hostSeatInfo?.userId == sendUserId) {
                            playDiceResult(diceResult, binding.hostDiceView)
                        }
                    }
                }
                1 -> {
                    guestSeatInfo?.let { guestInfo ->
                        if (guestInfo.has && guestSeatInfo?.userId == sendUserId) {
                            playDiceResult(diceResult, binding.guestDiceView)
                        }
                    }
                }
                else -> {
                    // Same seat-to-position mapping as START_DICE: seats 2..9 become positions
                    // 0..7.
                    val position = seatIndex - 2
                    if (position in 0..<8) {
                        val item = userAdapter.getItem(position) as VoiceRoomInfo?
                        if (item != null) {
                            item.diceResult = diceResult
                            userAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        } else if ("ROOM_EMOJI_MESSAGE" == functionType) {
            val message = ChannelMessage().apply {
                channelMsgType = 19
                senderNickName = voiceRoomMessage.senderNickName
                messageValue = voiceRoomMessage.messageValue
                senderAvatar = voiceRoomMessage.senderAvatar
                senderId = voiceRoomMessage.senderId
                vipLevel = voiceRoomMessage.vipLevel
                boxId = voiceRoomMessage.boxId
                nobleInfo = voiceRoomMessage.nobleInfo
                ext = voiceRoomMessage.ext
                this.roomId = this@VoiceRoomActivity.roomId
                // Senders flagged as new to the gift pack get a tag the chat row can render.
                newTag = if (voiceRoomMessage.isNewToGiftPack) 
                    "voice_room_new_user" else null
            }
            onReceiveChannelMessage(message)
            
            // The chat line is posted before parsing ext, so a message whose ext does not parse as
            // an emoji still appears in chat but shows no emoji on the seat.
            val emoji = GsonConverter.fromJson(voiceRoomMessage.ext, LitaEmoji::class.java) ?: return
            showEmoji(emoji, voiceRoomMessage.index, voiceRoomMessage.senderId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomNobleMessage(broadcastEvent: NobleBroadcastEvent?) {
        broadcastEvent?.let {
            it.chatMsg?.let { nobleMsg ->
                binding.globalNotificationView.addMessage(
                    VoiceRoomGlobalMessage(
                        "NOBLE_BROADCAST",
                        nobleMsg
                    )
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomPushOrder(voiceRoomPushOrder: VoiceRoomPushOrder?) {
        logger.d("onReceiveVoiceRoomPushOrder  voiceRoomPushOrder : $voiceRoomPushOrder")
        voiceRoomPushOrder?.let { order ->
            loginData?.let {
                it.voiceRoomOrder = order.message
                updateOrderView()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomShutUpMessage(voiceRoomShutUpMessage: VoiceRoomShutUpMessage) {
        // Only a shut-up aimed at the current user changes the local state; others' mutes are not
        // tracked here.
        if (loginData != null && voiceRoomShutUpMessage.message.userId == CurrentUserHelper.currentUserId) {
            loginData?.let {
                it.shutup = true
                it.shutupEndTime = voiceRoomShutUpMessage.message.shutupEndTime
                it.shutupStartTime = voiceRoomShutUpMessage.message.shutupStartTime
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomUpMicData(voiceRoomUpMicData: VoiceRoomUpMicData) {
        onUpMicSuccess(voiceRoomUpMicData)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomUpdateVoiceMessage(voiceRoomUpdateVoiceMessage: VoiceRoomUpdateVoiceMessage) {
        logger.d("onReceiveVoiceRoomUpdateVoiceMessage  voiceRoomUpdateVoiceMessage : $voiceRoomUpdateVoiceMessage")
        val message = voiceRoomUpdateVoiceMessage.message ?: return
        // Seat 0 is the host and seat 1 the guest; the mute icon shows when voice is false.
        when (message.index) {
            0 -> {
                hostSeatInfo?.let { hostInfo ->
                    if (hostInfo.has && hostSeatInfo?.userId == message.userId) {
                        hostSeatInfo?.voice = message.voice!!
                        binding.hostMuteIcon.visibility = if (message.voice!!) View.GONE else View.VISIBLE
                        if (!message.voice!!) {
                            binding.hostSpeakingWave.visibility = View.GONE
                        }
                        
                        // When the change targets the current user, the local audio stream is
                        // muted to match, so the server-side seat state and the actual microphone
                        // agree.
                        if (CurrentUserHelper.currentUserId == message.userId) {
                            AppContextHolder.getInstance().muteLocalAudio(!message.voice!!)
                            ToastUtil.show(ResourceUtil.getString(2131953889))
                            bottomView!!.setMutedSelected(message.voice!!)
                        }
                    }
                }
            }
            1 -> {
                guestSeatInfo?.let { guestInfo ->
                    if (guestInfo.has && guestSeatInfo?.userId == message.userId) {
                        guestSeatInfo?.voice = message.voice!!
                        binding.guestMuteIcon.visibility = if (message.voice!!) View.GONE else View.VISIBLE
                        if (!message.voice!!) {
                            binding.guestSpeakingWave.visibility = View.GONE
                        }
                        
                        if (CurrentUserHelper.currentUserId == message.userId) {
                            AppContextHolder.getInstance().muteLocalAudio(!message.voice!!)
                            ToastUtil.show(ResourceUtil.getString(2131953889))
                            bottomView!!.setMutedSelected(message.voice!!)
                        }
                    }
                }
            }
            else -> {
                // Unlike the dice handlers, this position is not range-checked before getItem.
                val position = message.index!! - 2
                val item = userAdapter.getItem(position) as VoiceRoomInfo?
                if (item != null && item.userId == message.userId) {
                    item.voice = message.voice!!
                    userAdapter.notifyItemChanged(position)
                    if (CurrentUserHelper.currentUserId == message.userId) {
                        AppContextHolder.getInstance().muteLocalAudio(!message.voice!!)
                        ToastUtil.show(ResourceUtil.getString(2131953889))
                        bottomView!!.setMutedSelected(message.voice!!)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomWarnMessage(message: VoiceRoomWarnMessage?) {
        // Warnings are shown only to the user currently in the host seat.
        if (message == null || hostSeatInfo == null || CurrentUserHelper.currentUserId != hostSeatInfo?.userId) {
            return
        }

        val msg = message.message
        val roomWarmDialog = RoomWarmDialog()
        val fragmentManager = supportFragmentManager ?: return
        with(roomWarmDialog) {
            this.msg = msg
            val ft = fragmentManager.beginTransaction()
            ft.add(this, "roomWarmDialog")
            // State loss is allowed so a warning arriving after onSaveInstanceState does not
            // throw; the dialog may then be lost on recreation.
            ft.commitAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        logger.d("onResume()")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        logger.d("onStart()")
    }


    override fun onStop() {
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceRoomBoxMessage(boxMessage: VoiceRoomBoxMessage?) {
        if (boxMessage == null) {
            return
        }
        // Only seated users have a mic box to update; the stored url and id are kept on the seat
        // object so later adapter binds use them.
        val userInfo = findUserInfo(boxMessage.userId)
        if (userInfo != null && userInfo.has) {
            val boxUrl = boxMessage.boxUrl
            val boxId = boxMessage.effectId
            userInfo.micBoxUrl = boxUrl
            userInfo.micBoxId = boxId
            
            when (userInfo.index) {
                0 -> {
                    AvatarUtil.applyMicBox(binding.hostAvatarBorder, boxUrl, micBoxWidth, micBoxHeight)
                    binding.hostAvatarBorder.showMicBox(binding.hostMicBoxImage, boxUrl)
                }
                1 -> {
                    AvatarUtil.applyMicBox(binding.guestAvatarBorder, boxUrl, micBoxWidth, micBoxHeight)
                    binding.guestAvatarBorder.showMicBox(binding.guestMicBoxImage, boxUrl)
                }
                else -> {
                    // Seat index minus two gives the adapter position; only positions 0..7 are
                    // refreshed.
                    val position = userInfo.index!! - 2
                    if (position in 0..<8) {
                        userAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceRoomCarMessage(carMessage: VoiceRoomCarMessage?) {
        if (carMessage == null) {
            return
        }
        playMountGift(carMessage)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceRoomConfig(roomConfig: VoiceRoomConfig?) {
        if (roomConfig == null) {
            return
        }
        val roomName = roomConfig.roomName
        if (!TextUtils.isEmpty(roomName)) {
            binding.roomNameText.text = roomName
            loginData!!.roomName = roomName
            binding.roomNameText.isSelected = true
        }
        // The notice is written to roomBk first and then overwritten by a non-empty background
        // url, so roomBk ends up holding the background when one is sent.
        loginData!!.roomBk = roomConfig.roomNotice
        val roomBk = roomConfig.roomBk
        if (!TextUtils.isEmpty(roomBk)) {
            loginData!!.roomBk = roomBk
            try {
                Glide.with(this)
                    .load(roomBk)
                    .apply(
                        RequestOptions()
                            .placeholder(2131232237)
                    )
                    .centerCrop()
                    .into(binding.roomBackground)
            } catch (e: Exception) {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceRoomGrantEvent(roomGrantEvent: RoomGrantEvent) {
        // A grant with no target applies to everyone; one with a target is handled only by that
        // user.
        if (roomGrantEvent.grantInfo.targetId != null && roomGrantEvent.grantInfo.targetId != CurrentUserHelper.currentUserId) {
            return
        }

        VoiceRoomHelper.instance.handleGrant(
            this@VoiceRoomActivity,
            this@VoiceRoomActivity,
            supportFragmentManager,
            roomId,
            enterSource,
            null,
            this@VoiceRoomActivity
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceRoomMicMessage(voiceRoomMicMessage: VoiceRoomMicMessage?) {
        // Mic updates that arrive before the adapter exists are dropped, since seats 2..9 could
        // not be applied.
        if (voiceRoomMicMessage == null || !this::userAdapter.isInitialized) {
            return
        }
        val micInfoList = voiceRoomMicMessage.mics
        if (micInfoList == null || micInfoList.isEmpty()) {
            return
        }
        // The mic list must hold exactly ten seats (host, guest and eight adapter seats); any
        // other size is dropped whole rather than applied partially, so the adapter never gets
        // fewer or more than eight items.
        if (micInfoList.size != 10) {
            return
        }

        // Live-state flags are cleared on every incoming seat so a refresh never carries over
        // speaking or fun-room state from the server copy; speaking state is set again by later
        // events.
        micInfoList.forEach { info ->
            info?.let {
                it.funRoom = false
                it.speaking = false
            }
        }

        logger.d("onRefreshVoiceRoom  list : $micInfoList")

        if (loginData == null || micInfoList.isEmpty() || isFinishing || isDestroyed) {
            return
        }

        loginData?.mics = micInfoList
        val hostSeatInfo = micInfoList[0]
        val guestSeatInfo = micInfoList[1]
        // The guest seat's money limit is stored even when the guest seat is empty.
        moneyLimit = guestSeatInfo.moneyLimit

        if (hostSeatInfo != null && hostSeatInfo.has) {
            ImageBindingAdapter.loadAvatar(
                binding.hostAvatar,
                hostSeatInfo.avatarUrl,
                hostSeatInfo.thumbnailUrl,
                2131231921,
                true
            )

            AvatarUtil.applyMicBox(binding.hostAvatarBorder,hostSeatInfo.micBoxUrl,
                micBoxWidth, micBoxHeight )
            binding.hostAvatarBorder.showMicBox(binding.hostMicBoxImage,  hostSeatInfo.micBoxUrl)

            binding.hostNickname.text = hostSeatInfo.nickname
            binding.hostMuteIcon.visibility = if (hostSeatInfo.voice!!) View.GONE else View.VISIBLE
            // The gift thumbnail is not part of the mic message, so it is copied from the previous
            // host seat object before that object is replaced; without this the host's gift icon
            // would vanish on every refresh.
            if (this.hostSeatInfo != null) {
                hostSeatInfo.giftThumbnailUrl = this.hostSeatInfo!!.giftThumbnailUrl
            }
            this.hostSeatInfo = hostSeatInfo
            VoiceRoomManager.getInstance().hostUserId = hostSeatInfo.userId
        } else {
            binding.hostNickname.text = ""
            binding.hostMuteIcon.visibility = View.GONE
            binding.hostAvatar.setImageDrawable(ResourceUtil.getDrawable(2131231921))
            binding.hostAvatarBorder.showMicBox(binding.hostMicBoxImage,  "")
            binding.hostSpeakingWave.visibility = View.GONE
            binding.hostSeatBadge.visibility = View.GONE
            this.hostSeatInfo = null
            VoiceRoomManager.getInstance().hostUserId = 0L
        }

        if (guestSeatInfo.has) {
            ImageBindingAdapter.loadAvatar(
                binding.guestAvatar,
                guestSeatInfo.avatarUrl,
                guestSeatInfo.thumbnailUrl,
                -1,
                true
            )
            AvatarUtil.applyMicBox(binding.guestAvatarBorder,guestSeatInfo.micBoxUrl,
                micBoxWidth, micBoxHeight )
            binding.guestAvatarBorder.showMicBox(binding.guestMicBoxImage, guestSeatInfo.micBoxUrl)

            binding.guestNickname.text = guestSeatInfo.nickname
            binding.guestMuteIcon.visibility = if (guestSeatInfo.voice!!) View.GONE else View.VISIBLE
            // Same carry-over as the host seat: keep the guest's gift thumbnail across the
            // replacement.
            if (this.guestSeatInfo != null) {
                guestSeatInfo.giftThumbnailUrl = this.guestSeatInfo!!.giftThumbnailUrl
            }
            this.guestSeatInfo = guestSeatInfo
        } else {
            binding.guestNickname.text = ""
            binding.guestMuteIcon.visibility = View.GONE
            binding.guestAvatar.setImageDrawable(null)
            binding.guestAvatarBorder.showMicBox(binding.guestMicBoxImage, "")
            binding.guestSpeakingWave.visibility = View.GONE
            binding.guestSeatBadge.visibility = View.GONE
            this.guestSeatInfo = null
            // When the guest seat is empty but its userId still matches the current user, the
            // local mic state and queue are reset so the bottom bar stops showing this user as
            // seated.
            if (guestSeatInfo.userId == CurrentUserHelper.currentUserId) {
                resetSelfMicState()
                refreshMicQueue(false)
            }
        }

        // Seats 2..9 become adapter positions 0..7; for example seat 5 maps to position 3.
        items.clear()
        for (i in micInfoList.indices) {
            if (i > 1) {
                val voiceRoomInfo = micInfoList[i]
                // Adapter position is the seat index minus the host and guest seats.
                if (voiceRoomInfo != null && this::userAdapter.isInitialized &&
                    userAdapter.itemCount > i - 2
                ) {
                    val voiceRoomInfoOld = userAdapter.getItem(i - 2) as VoiceRoomInfo
                    voiceRoomInfo.giftThumbnailUrl = voiceRoomInfoOld.giftThumbnailUrl
                }
                items.add(voiceRoomInfo)
            }
        }
        // Adapter data is replaced before updateSelfSeat so that method sees the new seat list.
        userAdapter.setData(items)
        updateSelfSeat(micInfoList, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceRoomPeopleNumber(voiceRoomPeopleNumber: VoiceRoomPeopleNumber?) {
        if (voiceRoomPeopleNumber == null || loginData == null) {
            return
        }
        binding.peopleNumberText.text =
            ResourceUtil.getString(2131952377, voiceRoomPeopleNumber.peopleNumber)
        val nobleNumber = voiceRoomPeopleNumber.nobleNumber
        // Noble counts above 99 are capped in the label, for example 120 shows as "99+".
        if (nobleNumber > 99) {
            binding.nobleNumberText.text = "99+"
        } else {
            binding.nobleNumberText.text = nobleNumber.toString()
        }
        VoiceRoomManager.getInstance().peopleNumber = voiceRoomPeopleNumber.peopleNumber
    }

    override fun sendDiceRequest() {
        hideDiceProgress()
        // The dice progress is hidden before the request so it cannot be triggered twice while
        // waiting.
        presenter?.startDice(roomId!!, currentUser!!.id, getCurrentIndex(), -1)
    }

    fun hideDiceProgress() {
        bottomView?.let { it.setDiceProgressVisible(false) }
    }

    fun showMoreOptions(visible: Boolean) {
        bottomView!!.setDiceLayoutVisible(false)
        bottomView!!.setMoreVisible(visible)
    }
}
