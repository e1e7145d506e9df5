package com.caldetia.android.ui.voiceRoom

import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.LongSparseArray
import android.util.SparseArray
import android.view.View
import org.greenrobot.eventbus.EventBus
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caldetia.android.R
import com.caldetia.android.base.ResultCallback
import com.caldetia.android.data.body.SendRoomTextBody
import com.caldetia.android.data.local.ViewPosition
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.MicQueueResponse
import com.caldetia.android.data.model.SeatIndexChangeEvent
import com.caldetia.android.data.model.SendRoomTextData
import com.caldetia.android.data.model.VoiceRoomBanner
import com.caldetia.android.data.model.VoiceRoomCar
import com.caldetia.android.data.model.VoiceRoomCarMessage
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.data.model.VoiceRoomMessage
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.databinding.ActivityVoiceRoomBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.ViewUtils
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomMoreDialog
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomBottomView2
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomViewListener
import com.caldetia.android.utils.ChatBubbleHolder
import com.caldetia.android.utils.RoomSocketManager
import com.lanrario.datawarehouse.util.SharedPrefUtils
import event.RoomInfoEvent
import guide.GuideListener
import com.caldetia.android.ui.network.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import clock.ServerClock

open class VoiceRoomActivity : BaseVoiceActivity(), View.OnClickListener,
    VoiceRoomClickCallback, PlayerInfoDialog.PlayerInfoDialogListener, VoiceRoomViewListener {

    companion object {
        @JvmField
        var currentOwnerId: Long? = null
        @JvmField
        val logger = CaldetiaLog("VoiceRoomActivity")
    }

    var currentUser: CurrentUser? = null

    var moneyLimit: Long? = null
    var rowWheatDialog: RowWheatDialog? = null
    var roomInfoList: List<VoiceRoomInfo>? = null
    var currentRoomTag: String? = null

    var hostSeatInfo: VoiceRoomInfo? = null
    var guestSeatInfo: VoiceRoomInfo? = null
    var enterSource: String? = null
    var roomName: String? = null
    var isDrawerOpenFlag = false
    var isBoxAnimating = false
    var slideInAnimator: ObjectAnimator? = null
    var slideOutAnimator: ObjectAnimator? = null
    var playerInfoDialog: PlayerInfoDialog? = null

    lateinit var bottomView: VoiceRoomBottomView2
    var moreDialog: VoiceRoomMoreDialog? = null

    var banners: List<VoiceRoomBanner>? = null
    var micUserIds: List<Long>? = null
    var paketSpesialHelper: PaketSpesialHelper? = null

    var micBoxWidth: Int = 0
    lateinit var binding: ActivityVoiceRoomBinding
    lateinit var chatAdapter: RoomChatAdapter
    lateinit var presenter: VoiceRoomPresenter2
    var loginData: LoginVoiceRoomData? = null
    var roomId: Long? = 0L

    var currentIndex = -1
    val viewPositions = SparseArray<ViewPosition>()
    var refreshIntervalMs = 5000L
    /**
     * Posting this task is harmless after the activity closes or before binding is set, because
     * each run checks those states before refreshing.
     */
    val refreshTask = object : Runnable {
        override fun run() {
            if (!isFinishing && !isDestroyed && this@VoiceRoomActivity::binding.isInitialized) {
                refreshRoomData()
            }
        }
    }
    val giftQueue2 = ArrayList<Gift>()
    val carQueue = java.util.LinkedList<VoiceRoomCarMessage>()
    /**
     * Keyed by user id; holds the server time of each user's last played mount for the throttle in
     * playMountGift.
     */
    var lastUpdateTimes = LongSparseArray<Long>()
    val giftBubbles = ArrayList<Any>()
    var boxGiftIcon = ""
    val noblePopupQueue = ArrayList<Any>()

    final override fun showMicQueue() {
        // The queue request is fire-and-forget; a failure is only logged and no dialog appears.
        ApiClient.instance.apiService().getMicQueue(roomId, "boss")
            .enqueue(object : Callback<MicQueueResponse> {
                override fun onFailure(call: Call<MicQueueResponse>, t: Throwable) {
                    logger.d("getMicQueue  onFailure : $t")
                }

                override fun onResponse(
                    call: Call<MicQueueResponse>,
                    response: Response<MicQueueResponse>
                ) {
                    // The response can come back after the activity is finishing; showing a
                    // fragment then would be pointless, so it returns early.
                    if (ActivityUtil.isFinishing(this@VoiceRoomActivity) || response == null) return
                    val queueResponse =
                        response.body() ?: return
                    val rtnData = queueResponse.data ?: return
                    val voiceRoomInfoList = rtnData.datas
                    logger.d("getMicQueue success voiceRoomInfoList :  $voiceRoomInfoList")
                    // The list from the response is applied first, and the dialog is then built
                    // from roomInfoList, not from the raw response.
                    updateMicQueueList(voiceRoomInfoList, false)
                    rowWheatDialog = RowWheatDialog().apply {
                        setData(roomInfoList, null)
                    }
                    val fragmentManager =
                        supportFragmentManager
                    if (fragmentManager != null) {
                        val transaction =
                            fragmentManager.beginTransaction()
                        transaction.add(rowWheatDialog!!, "VoiceRoomActivity")
                        // commitAllowingStateLoss lets the dialog be added even if the activity
                        // has already saved its state, at the cost of losing it on restore.
                        transaction.commitAllowingStateLoss()
                        // Listeners are attached after the commit; the commit is asynchronous, so
                        // they are in place before the dialog is shown.
                        rowWheatDialog!!.listener = RowWheatSelectListener(this@VoiceRoomActivity)
                        rowWheatDialog!!.setOnDismissListener(RowWheatDismissListener(this@VoiceRoomActivity))
                    }
                }
            })
    }

    fun playGift(a: Gift?) {
        logger.d("playGift  gift : $a  isPlayingGift : $isBoxAnimating")
        if (a == null) {
            return
        }
        // Gifts are played one at a time; while an animation runs, new gifts go to the end of
        // giftQueue2 and wait.
        if (isBoxAnimating) {
            giftQueue2.add(a)
            return
        }
        // Set before starting the animation so a gift arriving during play is queued instead of
        // starting a second one.
        isBoxAnimating = true
        binding.giftAnimView.play(a, object : ResultCallback {
            // On failure the flag is cleared and the oldest queued gift is started, so one broken
            // gift does not stall the queue. When the activity is closing, the queue is left as it
            // is.
            override fun onError(t: Throwable?) {
                if (isDestroyed || isFinishing) {
                    return
                }
                LoggerUtils.logGiftPlayError(a.giftId.toString(), t?.toString() ?: "unknow")
                isBoxAnimating = false
                if (giftQueue2.isNotEmpty()) {
                    val gift = giftQueue2.removeAt(0)
                    playGift(gift)
                }
            }

            // Success only draws the gift on its receivers' seats; isBoxAnimating is not cleared
            // and giftQueue2 is not advanced from here.
            override fun onResult(data: Any?) {
                (data as Gift?)?.let { g ->
                    if (isDestroyed || isFinishing) return
                    when {
                        // A box gift with no receiverIds is shown on no seat and is not logged.
                        g.isBoxGift -> {
                            if (!g.receiverIds.isNullOrEmpty()) {
                                g.receiverIds?.forEach {
                                    showGiftOnSeat(it, g.giftIco)
                                }
                                LoggerUtils.logBoxGiftPlayed(g.giftId.toString())
                            }
                        }

                        else -> {
                            // A normal gift goes to every id in receiverIds when that list has
                            // entries, otherwise to the single receiverId, and is logged either
                            // way.
                            if (!g.receiverIds.isNullOrEmpty()) {
                                g.receiverIds?.forEach {
                                    showGiftOnSeat(it, g.giftIco)
                                }
                            } else
                                showGiftOnSeat(g.receiverId, g.giftIco)
                            LoggerUtils.logGiftPlayed(g.giftId.toString())
                        }
                    }
                }
            }
        })
    }

    final override fun onSeatUpdated() {}

    fun playMountGift(voiceRoomCarMessage: VoiceRoomCarMessage?) {
        if (voiceRoomCarMessage != null &&
            !isDestroyed && !isFinishing
        ) {
            val voiceRoomCar = voiceRoomCarMessage.car
            logger.d("playMountGift  voiceRoomCar : $voiceRoomCar")
            val userId = voiceRoomCarMessage.userId
            if (voiceRoomCar == null || userId <= 0) {
                return
            }
            val lastTime = lastUpdateTimes[userId]
            val currentTime = ServerClock.getInstance().now()
            // Skips the mount when the same user's previous mount started less than playInterval
            // ago on the server clock; a missing or zero previous time never blocks it.
            if (lastTime != null && lastTime > 0 && currentTime - lastTime < voiceRoomCar.playInterval) {
                return
            }
            // The timestamp is recorded before the busy check, so a mount that gets queued below
            // still starts this user's interval and a second entry inside it is dropped.
            lastUpdateTimes.append(userId, currentTime)
            //check if current car mount is playing
            if (isDrawerOpenFlag) {
                carQueue.add(voiceRoomCarMessage)
                return
            }
            // The flag is set before any view work, so a message arriving while this one loads its
            // image or animates is queued rather than played over it.
            isDrawerOpenFlag = true
            val infoText = voiceRoomCar.formatInfo
            if (!TextUtils.isEmpty(infoText)) {
                // Only the first "{nick}" placeholder style token is replaced by a bold yellow
                // nickname; the nickname is inserted unescaped into the markup that is then parsed
                // as HTML.
                val infoUser = infoText.replace(
                    "{nick}",
                    "<font color='#fffa00'><b>${voiceRoomCarMessage.nickname}</b> </font>"
                )
                // Two HTML parsing paths, split on API level 24, so the deprecated Html.fromHtml
                // overload is used only on older devices.
                if (Build.VERSION.SDK_INT >= 24) {
                    binding.carInfoText.text = android.support.v4.media.session.c_2.k(infoUser)
                } else {
                    @Suppress("DEPRECATION")
                    binding.carInfoText.text = Html.fromHtml(infoUser)
                }
            }
            val futureBuilde = Glide.with(this).load(voiceRoomCar.pic)

            futureBuilde.into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(p0: Drawable?) {

                }

                override fun onResourceReady(
                    p0: Drawable,
                    p1: Transition<in Drawable>?
                ) {
                    // The image can arrive after the activity is closing, so the background is not
                    // touched then.
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    binding.carBackground.background = p0
                }

            })

            binding.carAnimView.play(voiceRoomCar, object : ResultCallback {
                // An error here neither clears isDrawerOpenFlag nor takes the next item from
                // carQueue.
                override fun onError(t: Throwable?) {
                }

                // The mount view's end is handed to MountGiftRunnable on the UI thread; a null
                // result or a closing activity leaves isDrawerOpenFlag set.
                override fun onResult(data: Any?) {
                    (data as VoiceRoomCar?) ?: return
                    if (isDestroyed || isFinishing) return
                    runOnUiThread(
                        MountGiftRunnable(this@VoiceRoomActivity)
                    )
                }
            })
        }
    }

    final override fun showIconGuide() {
        openRoomEditor("icon")
    }

    fun refreshMicQueue(z1: Boolean) {
        val info = hostSeatInfo
        // Only the host seat's own user or a room manager may refresh the mic queue; an empty host
        // seat counts as not the host.
        if ((info == null || info.userId != CurrentUserHelper.currentUserId) && !bottomView.isRoomManager()) {
            return
        }
        presenter.refreshMicQueue(roomId, z1)
    }

    fun updateOrderView() {
        binding.orderLayout.visibility = View.VISIBLE
        bottomView.setApplyOrderText(ResourceUtil.getString(R.string.label_pilih_di_room_ini))
        // The order area is made visible and its button text set even when loginData is null; only
        // the order details are skipped then.
        val loginData = loginData ?: return
        val voiceRoomOrder = loginData.voiceRoomOrder
        if (voiceRoomOrder == null) {
            binding.orderInfoLayout.visibility = View.GONE
            binding.orderEmptyView.visibility = View.VISIBLE
        } else {
            binding.orderSkillName.text = voiceRoomOrder.skillName
            binding.orderNotes.text = voiceRoomOrder.nodes
            // Gender 1 shows male and 2 shows female; any other value hides both the label and its
            // divider.
            when (voiceRoomOrder.gender) {
                1 -> {
                    binding.orderGender.text = ResourceUtil.getString(R.string.male)
                    binding.orderGender.visibility = View.VISIBLE
                    binding.orderGenderDivider.visibility = View.VISIBLE
                }
                2 -> {
                    binding.orderGender.text = ResourceUtil.getString(R.string.woman)
                    binding.orderGender.visibility = View.VISIBLE
                    binding.orderGenderDivider.visibility = View.VISIBLE
                }
                else -> {
                    binding.orderGender.visibility = View.GONE
                    binding.orderGenderDivider.visibility = View.GONE
                }
            }
            binding.orderEmptyView.visibility = View.GONE
            binding.orderInfoLayout.visibility = View.VISIBLE
        }
    }
    fun sendRoomText4(s1: String) {
        // Without a logged-in user nothing is sent, and the chat input is left as typed.
        if (currentUser == null) {
            return
        }
        val z1 = loginData
        ApiClient.instance.apiService()
            .sendRoomText(SendRoomTextBody(currentUser!!.boxId, ChatBubbleHolder.getInstance().currentBubbleId(), s1,
                roomId, z1?.isNewToGiftPack))
            .enqueue(object : Callback<HttpResponse<SendRoomTextData>> {
                override fun onFailure(call: Call<HttpResponse<SendRoomTextData>>, t: Throwable) {
                }

                override fun onResponse(
                    call: Call<HttpResponse<SendRoomTextData>>,
                    response: Response<HttpResponse<SendRoomTextData>>
                ) {
                    if (response == null) {
                        return
                    }
                    val rtnRoomText =
                        response.body() ?: return
                    val rtnData = rtnRoomText.data ?: return
                    val msg =
                        rtnData.msg
                    if (msg != null) {
                        // When the server asks the client to broadcast, the returned message is
                        // also pushed over the room socket; otherwise it is only shown locally.
                        if (rtnData.isClientSend) {
                            RoomSocketManager.getInstance()
                                .sendMessage(GsonConverter.toJson(msg))
                        }
                        val channelMessage =
                            ChannelMessage()
                        channelMessage.type = 1   //消息类型
                        channelMessage.senderNickName = msg.senderNickName  //发消息的人昵称
                        channelMessage.content = msg.messageValue  //消息内容
                        channelMessage.senderAvatar =
                            msg.senderAvatar   //发消息的人头像地址
                        channelMessage.senderId =
                            msg.senderId //发消息的人ID
                        channelMessage.vipLevel =
                            msg.vipLevel  //VIP的等级
                        channelMessage.boxId =
                            msg.boxId
                        channelMessage.nobleInfo = msg.nobleInfo
                        channelMessage.chatBubble =
                            ChatBubbleHolder.getInstance().currentBubbleId()
                        channelMessage.nameplateInfo = msg.userNameplateInfo
                        // New users from the gift pack flow are tagged so the chat can style their
                        // line differently.
                        channelMessage.userTag =
                            if (msg.isNewToGiftPack) "voice_room_new_user" else null
                        channelMessage.roomId = roomId
                        onReceiveChannelMessage(channelMessage)
                        val roomMessagesJson =
                            GsonConverter.toJson(msg)
                        LoggerUtils.logRoomTextSent(
                            roomId.toString(),
                            roomName,
                            msg.messageValue,
                            "for_fun",
                            roomMessagesJson
                        )
                        // The input is cleared only after the server accepted the message, so
                        // failed or empty responses keep the user's text.
                        if (binding.chatInput != null) {
                            binding.chatInput.setText("")
                            ViewUtils.hideKeyboard(binding.chatInput)
                            onChatInputCleared()
                        }
                    }
                }
            })
    }

    fun sendDiceResultChatMessage(i2: Int) {
        logger.d("sendDiceResultChatMessage  result : $i2")
        // The dice result is sent over the socket and echoed locally at once, without waiting for
        // the server.
        val wsMessageWrapper = VoiceRoomMessage<Any>()
        wsMessageWrapper.batch = false
        wsMessageWrapper.currentTime =
            System.currentTimeMillis()
        wsMessageWrapper.forceUpdateApp = false
        wsMessageWrapper.functionType =
            "DICE_RESULT_MESSAGE"
        wsMessageWrapper.messageType =
            "VOICE_ROOM"
        wsMessageWrapper.diceResult = i2
        wsMessageWrapper.chatBubble = ChatBubbleHolder.getInstance().currentBubbleId()
        // With no current user the message is still sent, just without sender fields.
        val currentUser = currentUser
        if (currentUser != null) {
            wsMessageWrapper.senderId = currentUser.id
            wsMessageWrapper.senderNickName = currentUser.nick
            wsMessageWrapper.senderAvatar = currentUser.avatarUrl
            wsMessageWrapper.vipLevel = currentUser.vipLevel
            wsMessageWrapper.boxId = currentUser.boxId
        }
        RoomSocketManager.getInstance()
            .sendMessage(GsonConverter.toJson(wsMessageWrapper))
        val channelMessage = ChannelMessage()
        // Type 9 marks a dice result line in the chat; content stays empty because messageValue is
        // never set above.
        channelMessage.type = 9   //消息类型
        channelMessage.senderNickName = wsMessageWrapper.senderNickName  //发消息的人昵称
        channelMessage.content = wsMessageWrapper.messageValue  //消息内容
        channelMessage.senderAvatar =
            wsMessageWrapper.senderAvatar   //发消息的人头像地址
        channelMessage.senderId =
            wsMessageWrapper.senderId   //发消息的人ID
        channelMessage.vipLevel =
            wsMessageWrapper.vipLevel  //VIP的等级
        channelMessage.boxId =
            wsMessageWrapper.boxId
        channelMessage.diceResult = wsMessageWrapper.diceResult
        channelMessage.roomId = roomId
        onReceiveChannelMessage(channelMessage)
    }

    fun sendSeatIndexChange(voiceRoomInfo: VoiceRoomInfo?) {
        if (voiceRoomInfo != null) {
            // Builds a seat entry for this user with seat index -1 and role "user", carrying over
            // only avatar, nickname, player, user id and money limit.
            val seatInfo = VoiceRoomInfo(
                voiceRoomInfo.avatarUrl, false, -1,
                voiceRoomInfo.nickname, false, voiceRoomInfo.player, "other", voiceRoomInfo.userId, false,
                voiceRoomInfo.moneyLimit, "user", roomId, false, false, -1, "", "", "", "", false, "", 0,
                0, false, 0L, 0, 0,
                0, "", 0, null, null, false, "", "", ""
            )
            EventBus.getDefault().post(SeatIndexChangeEvent(seatInfo, false))
        }
    }


    fun setRoomState(i2: Int, h1: String) {
        // Index and state text are written under one lock so readers holding the same lock never
        // see one updated without the other.
        synchronized(this) {
            currentIndex = i2
            roomStateText = h1
        }
    }
    final override fun clearPaketSpesial() {
        bottomView.setPaketSpesialData(null)
    }

    fun reportRoomInfo() {
        // A snapshot of the chat, mount times and seat is stored before the event is posted; 5 is
        // passed as-is to saveRoomSnapshot.
        RoomSessionManager.getInstance().saveRoomSnapshot(chatAdapter.data, lastUpdateTimes, currentSeatIndex(), 5)
        EventBus.getDefault().post(
            RoomInfoEvent(
                loginData,
                currentIndex,
                refreshIntervalMs,
                if (hostSeatInfo == null) "" else hostSeatInfo!!.avatarUrl,
                currentRoomMode()
            )
        )
    }


    fun showGuide(z: Boolean) {
        VoiceRoomHelper.instance.showGuide(this, z, object : GuideListener {
            override fun onShow(a: com.app.hubert.guide.core.Controller) {
                setGuideShowing(true)
            }

            override fun onDismiss(a: com.app.hubert.guide.core.Controller) {
                setGuideShowing(false)
                // The up-mic hint is only for real entries, not the guide's z variant, and only
                // while the activity is alive and bottomView is set.
                if (!z && !isDestroyed && !isFinishing && this@VoiceRoomActivity::bottomView.isInitialized) {
                    // Returning from the minimized room does not show the hint again.
                    if ("minimize" != enterSource) {
                        val enterTimes = SharedPrefUtils.getInstance().getInt("CHAT_ROOM_ENTER_COUNT")
                        // Users who have entered fewer than 2 times see the hint for 5000 ms;
                        // later entries hide it.
                        if (enterTimes < 2) {
                            bottomView.setUpMicGuideVisible(true)
                            ThreadExecutor.runOnUIDelay(HideUpMicGuideRunnable(this@VoiceRoomActivity), 5000L)
                        } else {
                            bottomView.setUpMicGuideVisible(false)
                        }
                    }
                }
            }
        })
    }

}
