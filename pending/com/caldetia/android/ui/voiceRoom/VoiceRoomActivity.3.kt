package com.caldetia.android.ui.voiceRoom

import android.text.TextUtils
import android.util.LongSparseArray
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import clock.ServerClock
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.caldetia.android.R
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.model.LitaEmoji
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.SeatIndexChangeEvent
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.data.model.VoiceRoomUpMicData
import com.caldetia.android.databinding.ActivityVoiceRoomBinding
import com.caldetia.android.ui.binding.ImageBindingAdapter
import com.caldetia.android.ui.chat.voicechat.VoiceChatState
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment
import com.caldetia.android.ui.view.ToastUtil
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomShareDialog
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomBottomView2
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomViewListener
import com.caldetia.android.utils.VoiceEngineManager
import com.caldetia.android.utils.VoiceRoomViewUtil
import com.lanrario.datawarehouse.util.SharedPrefUtils
import event.MicListChangedEvent
import java.util.LinkedList

class VoiceRoomActivity : BaseVoiceActivity(),
    View.OnClickListener,
    VoiceRoomClickCallback,
    PlayerInfoDialog.PlayerInfoDialogListener,
    VoiceRoomViewListener {

    var enterSource: String? = null

    var isDrawerOpenFlag = false

    var moneyLimit: Long? = null
    var hostSeatInfo: VoiceRoomInfo? = null
    var guestSeatInfo: VoiceRoomInfo? = null

    lateinit var binding: ActivityVoiceRoomBinding

    lateinit var bottomView: VoiceRoomBottomView2

    var paketSpesialHelper: PaketSpesialHelper? = null

    var playerInfoDialog: PlayerInfoDialog? = null
    var myRowWheatDialog: MyRowWheatDialog? = null

    var roomInfoList: List<VoiceRoomInfo>? = null
    var messageIds: List<String>? = null
    var roomName: String? = null
    var micBoxWidth: Int = 0
    var micBoxHeight: Int = 0

    var userAdapter: VoiceRoomUserAdapter? = null

    var layoutManager: LinearLayoutManager? = null

    var presenter: VoiceRoomPresenter2? = null

    var blockedUserIds: List<String>? = null

    var loginData: LoginVoiceRoomData? = null

    var currentRoomTag: String? = null

    var currentUser: CurrentUser? = null

    var roomId: Long? = 0L

    val items: ArrayList<VoiceRoomInfo> = ArrayList()

    var refreshIntervalMs: Long = 5000L

    val pendingQueue = LinkedList<Any>()

    var lastActionTimes = LongSparseArray<Long>()

    override fun onDataEmpty() {
    }

    fun leaveChannel(from: Int) {
        logger.d("leaveChannel from : $from")
        // The voice engine is left and released before the shared join/mic flags are cleared, so
        // no other screen sees "not joined" while audio is still live.
        VoiceEngineManager.getInstance().leaveChannel(15)
        VoiceEngineManager.getInstance().release()
        VoiceChatState.isJoined = false
        VoiceChatState.isMicOpen = false
        // A null or non-positive room id means no room was entered, so neither the leave log nor
        // the server out-room calls are sent; the global room state below is still reset.
        val currentRoomId = roomId
        if (currentRoomId != null && currentRoomId > 0L) {
            // Elapsed seconds since entering the room, from server-clock milliseconds: a 90,500 ms
            // gap gives 90.5 s, truncated to 90. The float step loses precision only for very
            // large gaps, which the next check drops anyway.
            val duration =
                ((ServerClock.getInstance().currentTime() - VoiceRoomManager.getInstance().enterTime) * 1.0f / 1000.0f).toLong()
            // Durations of a day (86,400 s) or more are not logged as a leave event, so a stale or
            // unset enter time does not produce an absurd duration.
            if (duration < 86400L) {
                LoggerUtils.logLeaveRoom(
                    roomId!!.toString(),
                    roomName,
                    "for_order",
                    duration.toString()
                )
            }
            val roomPresenter = presenter
            if (roomPresenter != null) {
                // The out-room report is sent before outRoom so it still carries the current mic
                // index and source tag.
                roomPresenter.reportOutRoom(
                    roomId!!,
                    getMicIndex(),
                    getSourceTag(),
                    2
                )
                roomPresenter.outRoom(roomId!!)
            }
        }
        // Global room state is cleared on every path, including failed logins that never got a
        // room id.
        VoiceRoomManager.getInstance().updateRoom(null, null, -1, 6)
        RoomMusicHelper.Holder.release()
        // Host id is reset last so that listeners reacting to updateRoom above still see the
        // previous host.
        VoiceRoomManager.getInstance().hostUserId = 0L
    }

    fun showEmoji(emoji: LitaEmoji, index: Int, userId: Long?) {
        when (index) {
            0 -> {
                // An emoji is played on the host seat only when the seat is occupied by the same
                // user who sent it, so an emoji meant for a user who just left is dropped.
                if (hostSeatInfo != null && hostSeatInfo!!.has && hostSeatInfo!!.userId == userId) {
                    playSeatEmoji(
                        emoji,
                        binding.hostEmojiView,
                        binding.hostEmojiBorder
                    )
                }
            }

            1 -> {
                if (guestSeatInfo != null && guestSeatInfo!!.has && guestSeatInfo!!.userId == userId) {
                    playSeatEmoji(
                        emoji,
                        binding.guestEmojiView,
                        binding.guestEmojiBorder
                    )
                }
            }

            else -> {
                // Seat indexes 0 and 1 are the host and guest seats shown outside the list;
                // indexes 2 to 9 map to adapter positions 0 to 7, so seat index 5 is adapter
                // position 3.
                val itemPosition = index - 2
                if (itemPosition >= 0 && itemPosition < 8) {
                    val info = userAdapter!!.getItem(itemPosition) as VoiceRoomInfo?
                    if (null != info) {
                        // A meme type of "-1" stores the meme name on the seat instead of its
                        // picture; the adapter renders whichever value is set.
                        if (TextUtils.equals(emoji.memeType, "-1")) {
                            info.emoji = emoji.memeName
                        } else {
                            info.emoji = emoji.memePic
                        }
                        // Marks the emoji as pending playback so the rebind of this single item
                        // triggers it.
                        info.emojiPlayState = 1
                        userAdapter!!.notifyItemChanged(itemPosition)
                    }
                }
            }
        }
    }

    fun onLoginFailed(msg: String?) {
        logger.d("onLoginVoiceRoomFailed  msg : $msg")
        ToastUtil.show(msg)
        // A failed login still tears down the voice channel and room state before the screen
        // closes, since the engine may already have joined.
        leaveChannel(4)
        finish()
    }

    override fun showWheatDialog() {
        myRowWheatDialog = MyRowWheatDialog()
        myRowWheatDialog!!.setData(roomInfoList)
        val supportFragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Committing while state is saved is allowed here; if the activity is being recreated, the
        // dialog may simply be lost rather than crash.
        transaction.add(myRowWheatDialog!!, "VoiceRoomActivity")
        transaction.commitAllowingStateLoss()
        myRowWheatDialog!!.onItemSelectListener = androidx.core.view.inputmethod.a_2(this, 13)
        // Opening the dialog counts as seeing the queue, so the badge is cleared.
        updateWheatBadge(false)
        myRowWheatDialog!!.setOnDismissListener(MyRowWheatDismissListener(this))
    }

    /**
     * 登录房间成功
     */
    fun onLoginSuccess(list: List<VoiceRoomInfo>?) {
        logger.d("onLoginVoiceRoomSuccess  list : $list")
        binding.vgInRoomIconList.visibility = View.GONE
        // The method returns without touching the seats when the binding is missing or the list is
        // empty. A list with only one entry still fails at list[1] below, so callers must send at
        // least the host and guest seats.
        if (loginData == null || binding.tvHostName == null || list.isNullOrEmpty()) {
            return
        }
        binding.tvRoomId.text =
            ResourceUtil.getString(R.string.voice_room_id) + loginData!!.roomId
        loginData!!.mics = list

        binding.tvTitle.text = loginData!!.roomName
        binding.tvTitle.isSelected = true

        binding.lVoiceDrawerLayout.visibility = View.VISIBLE

        // The list order is fixed: position 0 is the host seat, position 1 is the guest seat, and
        // the rest are the regular seats.
        val hostSeat = list[0]
        val guestSeat = list[1]

        // Image loading failures, such as an activity already destroyed, are swallowed so the seat
        // setup below still runs.
        try {
            Glide.with(this@VoiceRoomActivity).load(
                loginData!!.roomBk
            ).apply(
                RequestOptions().placeholder(R.drawable.ic_default_avatar_ring)
            ).circleCrop().into(
                binding.ivBackground
            )
            Glide.with(this@VoiceRoomActivity).load(
                loginData!!.roomCover
            ).apply(
                RequestOptions().placeholder(R.drawable.image_default)
            ).circleCrop().into(
                binding.ivRoomCode
            )
        } catch (e: Exception) {
        }

        // The money limit comes from the guest seat, even when that seat is empty.
        moneyLimit = guestSeat.moneyLimit
        if (hostSeat != null && hostSeat.has) {
            ImageBindingAdapter.loadAvatar(
                binding.ivHostAvatar,
                hostSeat.avatarUrl,
                hostSeat.thumbnailUrl,
                R.drawable.vr_default_avatar,
                true
            )
            VoiceRoomViewUtil.loadMicBox(binding.hostAvatarBorder, hostSeat.micBoxUrl, micBoxWidth, micBoxHeight)
            binding.hostAvatarBorder.setMicBox(binding.ivHostAvatarFrame, hostSeat.micBoxUrl)
            binding.tvHostName.text = hostSeat.nickname
            binding.tvHostJinyin.visibility =
                if (hostSeat.voice) View.GONE else View.VISIBLE
            hostSeatInfo = hostSeat
            // Other screens read the host id from the manager, so it must follow every change to
            // the host seat, including a reset to 0 when the seat is empty.
            VoiceRoomManager.getInstance().hostUserId = hostSeat.userId
        } else {
            binding.tvHostName.text = ""
            binding.tvHostJinyin.visibility = View.GONE
            binding.ivHostAvatar.setImageDrawable(ResourceUtil.getDrawable(R.drawable.vr_default_avatar))
            binding.hostAvatarBorder.setMicBox(binding.ivHostAvatarFrame, "")
            binding.ivHostGiftSkin2.visibility = View.GONE
            binding.ivHostGiftSkin.visibility = View.GONE
            hostSeatInfo = null
            VoiceRoomManager.getInstance().hostUserId = 0L
        }

        if (guestSeat.has) {
            ImageBindingAdapter.loadAvatar(
                binding.ivGuestAvatar,
                guestSeat.avatarUrl,
                guestSeat.thumbnailUrl,
                -1,
                true
            )
            VoiceRoomViewUtil.loadMicBox(
                binding.guestAvatarBorder,
                guestSeat.micBoxUrl,
                micBoxWidth,
                micBoxHeight
            )
            binding.guestAvatarBorder.setMicBox(
                binding.ivGuestAvatarFrame,
                guestSeat.micBoxUrl
            )
            binding.tvGuestName.text = guestSeat.nickname
            binding.tvGuestJinyin.visibility =
                if (guestSeat.voice) View.GONE else View.VISIBLE
            guestSeatInfo = guestSeat
        } else {
            binding.tvGuestName.text = ""
            binding.tvGuestJinyin.visibility = View.GONE
            binding.ivGuestAvatar.setImageDrawable(null)
            binding.guestAvatarBorder.setMicBox(
                binding.ivGuestAvatarFrame,
                ""
            )
            binding.ivGuestGiftSkin2.visibility = View.GONE
            binding.ivGuestGiftSkin.visibility = View.GONE
            guestSeatInfo = null

            // 是否是Boss
            if (guestSeat.userId == CurrentUserHelper.getCurrentUserId()) {
                clearBossState()
                refreshMicQueue(false)
            }
        }
        items.clear()

        // Only seats after the first two go into the adapter, keeping adapter position = seat
        // index - 2.
        for (i in list.indices) {
            if (i > 1) {
                // 去掉HOST和Guest的其他麦位
                items.add(list[i])
            }
        }

        userAdapter?.data = items
        val roomTag = loginData!!.roomRole
        // Without a room role, the boss controls, layout listener, guide and enter logging are all
        // skipped.
        if (TextUtils.isEmpty(roomTag)) {
            return
        }
        currentRoomTag = roomTag

        // 是否是Boss
        if (hostSeatInfo != null && hostSeatInfo!!.userId == CurrentUserHelper.getCurrentUserId()) {
            refreshMicQueue(false)
        } else {
            // 非Boss，隐藏选声按钮
            bottomView.setBossPickVisible(false)
        }

        binding.drawerTop.viewTreeObserver
            .addOnGlobalLayoutListener(layoutListener)

        showGuide(false)
        updateSelfSeat(list, true)
        // Returning from a minimized room is not a new entry, so no enter count or enter log is
        // sent.
        val isValueEnter = "minimize".equals(
            enterSource
        )
        if (!isValueEnter) {
            val inRoomCount =
                SharedPrefUtils.getInstance().getInt("CHAT_ROOM_ENTER_COUNT")
            // Until the stored enter count reaches 1, the server enter-count call is made instead
            // of the enter log.
            if (inRoomCount < 1) {
                presenter?.inRoomCount(roomId!!)
            } else {
                LoggerUtils.logEnterRoom(
                    roomId.toString(),
                    roomName,
                    enterSource,
                    "for_order",
                    "host" == roomTag,
                    loginData!!.shareSourceUid,
                    false,
                    loginData!!.isLock
                )
            }
        }
    }

    fun updateGiftUrls(updateDataList: List<VoiceRoomInfo>?) {
        if (userAdapter == null) {
            return
        }

        val datas = userAdapter!!.data
        // An empty or null update list clears every gift skin rather than leaving the previous
        // ones visible.
        if (!updateDataList.isNullOrEmpty()) {
            if (hostSeatInfo != null && hostSeatInfo!!.has) {
                val giftThumbnailUrl: String? = findGiftThumbnailUrl(
                    hostSeatInfo!!.userId, updateDataList
                )
                hostSeatInfo!!.giftThumbnailUrl = giftThumbnailUrl
                if (TextUtils.isEmpty(giftThumbnailUrl)) {
                    binding.ivHostGiftSkin.visibility = View.GONE
                } else {
                    binding.ivHostGiftSkin.visibility = View.VISIBLE
                    ImageBindingAdapter.loadImage(binding.ivHostGiftSkin, giftThumbnailUrl, -1, true)
                }
            } else {
                binding.ivHostGiftSkin.visibility = View.GONE
            }

            if (guestSeatInfo != null && guestSeatInfo!!.has) {
                val giftThumbnailUrl: String? = findGiftThumbnailUrl(
                    guestSeatInfo!!.userId, updateDataList
                )
                guestSeatInfo!!.giftThumbnailUrl = giftThumbnailUrl
                if (TextUtils.isEmpty(giftThumbnailUrl)) {
                    binding.ivGuestGiftSkin.visibility = View.GONE
                } else {
                    binding.ivGuestGiftSkin.visibility = View.VISIBLE
                    ImageBindingAdapter.loadImage(binding.ivGuestGiftSkin, giftThumbnailUrl, -1, true)
                }
            } else {
                binding.ivGuestGiftSkin.visibility = View.GONE
            }

            // Each listed seat gets its gift URL looked up by user id, so seats without a match
            // are cleared instead of keeping an old gift.
            for (info in datas as List<VoiceRoomInfo?>) {
                if (null != info) {
                    info.giftThumbnailUrl = findGiftThumbnailUrl(
                        info.userId, updateDataList
                    )
                }
            }
        } else {
            if (hostSeatInfo != null) {
                hostSeatInfo!!.giftThumbnailUrl = ""
            }
            if (guestSeatInfo != null) {
                guestSeatInfo!!.giftThumbnailUrl = ""
            }
            binding.ivHostGiftSkin.visibility = View.GONE
            binding.ivGuestGiftSkin.visibility = View.GONE
            for (info in datas as List<VoiceRoomInfo?>) {
                if (null != info) {
                    info.giftThumbnailUrl = ""
                }
            }
        }
        // The whole list is refreshed because every item may have changed.
        userAdapter!!.notifyDataSetChanged()
    }

    val refreshTask: Runnable = object : Runnable {
        override fun run() {
            // This runs delayed on the UI thread, so it checks the activity is still alive and
            // bound before touching views.
            if (!isFinishing && !isDestroyed && this@VoiceRoomActivity::binding.isInitialized) {
                showNextNoblePopup()
            }
        }
    }

    fun shareRoom() {
        val roomData = loginData ?: return
        val shareRoomConfig = roomData.shareRoomConfig ?: return

        LoggerUtils.logShareRoom(roomId.toString(), roomName, "for_order")

        shareRoomConfig.roomId = roomId
        shareRoomConfig.roomName = roomName
        // The share config is changed in place before the dialog shows it, so it carries the
        // current room id and name.
        shareRoomConfig.roomType = "for_fun"

        VoiceRoomShareDialog.Companion.show(supportFragmentManager, shareRoomConfig)
            .setOnDismissListener(object :
                BaseBottomSheetDialogFragment.BottomSheetDismissCallback {
                override fun onDismiss() {
                    setDialogShowing(false)
                }

                override fun onShow() {
                    setDialogShowing(true)
                }
            })
    }

    fun onUpMicFailed(code: Int, msg: String?) {
        ToastUtil.show(msg)
        // Code 1 leaves the local mic state as it is; any other failure resets the room state to
        // "no seat" and clears the mic state.
        if (code != 1) {
            setRoomState(-1, "")
            resetMicState()
        }
    }

    /**
     * 上麦成功回调
     */
    fun onUpMicSuccess(voiceRoomUpMicData: VoiceRoomUpMicData?) {
        logger.d("onUpMicSuccess  voiceRoomUpMicData : $voiceRoomUpMicData")
        if (voiceRoomUpMicData == null || binding.tvGuestName == null) {
            return
        }

        val place = voiceRoomUpMicData.place ?: return

        val index = place.index
        // A negative index is not a seat, so nothing is changed.
        if (index < 0) {
            return
        }

        if (index == 0 && place.has) {
            ImageBindingAdapter.loadAvatar(
                binding.ivHostAvatar,
                place.avatarUrl,
                place.thumbnailUrl,
                -1,
                true
            )
            VoiceRoomViewUtil.loadMicBox(binding.hostAvatarBorder, place.micBoxUrl, micBoxWidth, micBoxHeight)
            binding.hostAvatarBorder.setMicBox(binding.ivHostAvatarFrame, place.micBoxUrl)
            binding.tvHostName.text = place.nickname
            binding.tvHostJinyin.visibility = if (place.voice) View.GONE else View.VISIBLE
            if (place.userId == CurrentUserHelper.getCurrentUserId()) {
                bottomView.setBossPickVisible(true)
                LoggerUtils.logHostUpMic(
                    roomId.toString(),
                    roomName,
                    "for_order"
                )
            }
            hostSeatInfo = place
            VoiceRoomManager.getInstance().hostUserId = place.userId
            // loginData.mics mirrors the seats and is posted in MicListChangedEvent below, so each
            // seat change is copied into it field by field to keep that mirror current.
            val mics = loginData!!.mics
            if (mics != null) {
                val micInfo = mics[0]
                if (micInfo != null) {
                    micInfo.avatarUrl = place.avatarUrl
                    micInfo.has = place.has
                    micInfo.nickname = place.nickname
                    micInfo.index = place.index
                    micInfo.open = place.open
                    micInfo.player = place.player
                    micInfo.type = place.type
                    micInfo.userId = place.userId
                    micInfo.voice = place.voice
                    micInfo.receiveGift = place.receiveGift
                    micInfo.moneyLimit = place.moneyLimit
                    micInfo.micBoxUrl = place.micBoxUrl
                    micInfo.micBoxId = place.micBoxId
                }
            }
        } else if (index == 1) {
            val guestId =
                place.userId
            val userId: Long = CurrentUserHelper.getCurrentUserId()
            val isAnchor: Boolean = guestId == userId
            // The current user left on the guest seat but the seat is now empty means the user was
            // removed: boss state is cleared and the queue refreshed instead of drawing the seat.
            if (isAnchor && !place.has) {
                clearBossState()
                ToastUtil.show(ResourceUtil.getString(R.string.voice_platform_host_tip))
                refreshMicQueue(false)
            } else {
                if (place.has) {
                    ImageBindingAdapter.loadAvatar(
                        binding.ivGuestAvatar,
                        place.avatarUrl,
                        place.thumbnailUrl,
                        2131232591,
                        true
                    )
                    VoiceRoomViewUtil.loadMicBox(
                        binding.guestAvatarBorder,
                        place.micBoxUrl,
                        micBoxWidth,
                        micBoxHeight
                    )
                    binding.guestAvatarBorder.setMicBox(
                        binding.ivGuestAvatarFrame,
                        place.micBoxUrl
                    )
                    binding.tvGuestName.text = place.nickname
                    binding.tvGuestJinyin.visibility = if (place.voice) View.GONE else View.VISIBLE
                    if (place.userId == currentUser!!.id) {
                        ToastUtil.show(ResourceUtil.getString(R.string.mic_up_it))
                        LoggerUtils.logGuestUpMic(
                            roomId.toString(),
                            roomName,
                            "for_order"
                        )
                        VoiceEngineManager.getInstance().muteLocalAudio(!place.voice)
                        // The boss down-mic guide is shown once per user, tracked by a preference
                        // key that includes the user id, and is hidden by a runnable 5 seconds
                        // later.
                        if (!isFinishing && !isDestroyed) {
                            if (this::binding.isInitialized && !SharedPrefUtils.getInstance()
                                    .getBoolean("HAVE_SHOW_BOSS_DOWN_MIC_GUIDE" + CurrentUserHelper.getCurrentUserId(), false)
                            ) {
                                SharedPrefUtils.getInstance()
                                    .putBoolean("HAVE_SHOW_BOSS_DOWN_MIC_GUIDE" + CurrentUserHelper.getCurrentUserId(), true)
                                binding.downMicGuide.visibility = View.VISIBLE
                                ThreadExecutor.runOnUIDelay(
                                    BossDownMicGuideRunnable(
                                        this
                                    ), 5000L
                                )
                            }
                        }
                    }
                    guestSeatInfo = place
                    val micList = loginData!!.mics
                    if (micList != null) {
                        val micInfo = micList[1]
                        if (micInfo != null) {
                            micInfo.avatarUrl = place.avatarUrl
                            micInfo.has = place.has
                            micInfo.nickname = place.nickname
                            micInfo.index = place.index
                            micInfo.open = place.open
                            micInfo.player = place.player
                            micInfo.type = place.type
                            micInfo.userId = place.userId
                            micInfo.voice = place.voice
                            micInfo.receiveGift = place.receiveGift
                            micInfo.moneyLimit = place.moneyLimit
                            micInfo.micBoxUrl = place.micBoxUrl
                            micInfo.micBoxId = place.micBoxId
                        }
                    }
                }
            }
        } else {
            val seatIndex = index - 2
            // Only occupied regular seats are drawn here; an empty regular seat leaves the list
            // unchanged.
            if (seatIndex >= 0 && seatIndex < 8 && place.has) {
                if (items.size > seatIndex) {
                    val info = items[seatIndex]
                    if (null != info) {
                        info.avatarUrl = place.avatarUrl
                        info.has = place.has
                        info.nickname = place.nickname
                        info.index = place.index
                        info.open = place.open
                        info.player = place.player
                        info.type = place.type
                        info.userId = place.userId
                        info.voice = place.voice
                        info.micQueueKey = place.micQueueKey
                        info.placeGroup = place.placeGroup
                        info.moneyLimit = place.moneyLimit
                        info.receiveGift = place.receiveGift
                        // Resetting the dice result stops a new occupant from showing the previous
                        // occupant's roll.
                        info.diceResult = -1
                        info.micBoxUrl = place.micBoxUrl
                        info.micBoxId = place.micBoxId
                    }
                }
                // The adapter item is updated separately from items because the adapter's data may
                // not be the same objects.
                if (null != userAdapter) {
                    val info = userAdapter!!.getItem(seatIndex) as VoiceRoomInfo?
                    if (null != info) {
                        info.avatarUrl = place.avatarUrl
                        info.has = place.has
                        info.nickname = place.nickname
                        info.index = place.index
                        info.open = place.open
                        info.player = place.player
                        info.type = place.type
                        info.userId = place.userId
                        info.voice = place.voice
                        info.micQueueKey = place.micQueueKey
                        info.placeGroup = place.placeGroup
                        info.moneyLimit = place.moneyLimit
                        info.receiveGift = place.receiveGift
                        info.diceResult = -1
                        info.micBoxUrl = place.micBoxUrl
                        info.micBoxId = place.micBoxId
                    }
                    userAdapter!!.notifyItemChanged(seatIndex)
                }
                val mics = loginData!!.mics
                if (mics != null && mics.size > index) {
                    val micInfo = mics[index]
                    if (micInfo != null) {
                        micInfo.avatarUrl = place.avatarUrl
                        micInfo.has = place.has
                        micInfo.nickname = place.nickname
                        micInfo.index = place.index
                        micInfo.open = place.open
                        micInfo.player = place.player
                        micInfo.type = place.type
                        micInfo.userId = place.userId
                        micInfo.voice = place.voice
                        micInfo.receiveGift = place.receiveGift
                        micInfo.moneyLimit = place.moneyLimit
                        micInfo.micBoxUrl = place.micBoxUrl
                        micInfo.micBoxId = place.micBoxId
                    }
                }
            }
        }
        // When the current user took the seat, local audio follows the seat's voice flag: a seat
        // with voice unmutes, one without voice mutes.
        if (place.userId == CurrentUserHelper.getCurrentUserId() && place.has) {
            setRoomState(index, place.micSign)
            if (place.voice) {
                VoiceEngineManager.getInstance().muteLocalAudio(false)
                bottomView.setMutedSelected(true)
            } else {
                VoiceEngineManager.getInstance().muteLocalAudio(true)
                bottomView.setMutedSelected(false)
            }
            updateSelfMicViews()
            presenter?.reportUpMic(roomId)
            showMoreOptions(true)
        } else {
            var isRefreshMicQueue = false
            if (index == 1 && !place.has) {
                isRefreshMicQueue = true
            }
            // The mic queue is reloaded for every change other than the current user taking a
            // seat; the flag is true only when the guest seat was emptied.
            refreshMicQueue(isRefreshMicQueue)
        }
        EventBus.getDefault().post(MicListChangedEvent(loginData!!.mics))
        // A seat change event is posted only when the seat is now occupied.
        if (place.has) {
            EventBus.getDefault().post(SeatIndexChangeEvent(place, true))
        }
    }

    companion object {
        val logger = CaldetiaLog("VoiceRoomActivity")
        var currentRoomId: Long? = null
    }
}
