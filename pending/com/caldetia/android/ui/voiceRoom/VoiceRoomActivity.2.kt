package com.caldetia.android.ui.voiceRoom

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Paint
import android.text.InputFilter
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.ui.network.ApiClient
import org.greenrobot.eventbus.EventBus
import clock.ServerClock
import com.blankj.utilcode.util.ScreenUtils
import com.caldetia.android.base.ResultCallback
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.LotteryEnter
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.data.remote.DiamondSwitchs
import com.caldetia.android.databinding.ActivityVoiceRoomBinding
import com.caldetia.android.ui.chat.voicechat.VoiceChatState
import com.caldetia.android.ui.common.AnimationThrottler
import com.caldetia.android.ui.gift.data.VoiceRoomGiftDataHelper
import com.caldetia.android.ui.gift.view.GiftBubble
import com.caldetia.android.ui.order.dialog.OnboardingButtonClickListener
import com.caldetia.android.ui.settings.SettingsClickListener
import com.caldetia.android.ui.university.OnboardingActionClickListener
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.KeyboardDetectHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomSidebarFragment
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomBottomView2
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomViewListener
import com.caldetia.android.utils.AppContextHolder
import com.lanrario.datawarehouse.util.SharedPrefUtils
import config.FeatureConfig
import events.RefreshEvent
import io.agora.rtc2.IRtcEngineEventHandler
import java.util.LinkedList
import coroutine.CoroutineScopes

open class VoiceRoomActivity : BaseVoiceActivity(), View.OnClickListener, VoiceRoomClickCallback,
    PlayerInfoDialog.PlayerInfoDialogCallback, VoiceRoomViewListener {
    var currentUser: CurrentUser? = null
    var rowWheatDialog: RowWheatDialog? = null
    var micList: List<VoiceRoomInfo>? = null
    var currentRoomTag: String? = null
    var hostSeatInfo: VoiceRoomInfo? = null
    var guestSeatInfo: VoiceRoomInfo? = null
    var lastTimeMillis: Long = 0
    var messageIds: List<String>? = null
    var chatLayoutManager: LinearLayoutManager? = null
    var enterSource: String? = null
    var blockedUserIds: List<String>? = null
    var roomName: String? = null
    var statusFlag: Boolean = false
    var keyboardDetectHelper: KeyboardDetectHelper? = null
    var activeFlag: Boolean = false
    var readyFlag: Boolean = false
    var animator: ObjectAnimator? = null
    var playerInfoDialog: PlayerInfoDialog? = null
    var myRowWheatDialog: MyRowWheatDialog? = null
    var bottomView: VoiceRoomBottomView2? = null
    var sidebarFragment: VoiceRoomSidebarFragment? = null
    var paketSpesialHelper: PaketSpesialHelper? = null
    var currentIndex: Int = 0
    var binding: ActivityVoiceRoomBinding? = null
    var userAdapter: VoiceRoomUserAdapter? = null
    var chatAdapter: RoomChatAdapter? = null
    var mPresenter: VoiceRoomPresenter2? = null
    var loginData: LoginVoiceRoomData? = null
    val items = ArrayList<VoiceRoomInfo>()
    val chatMessages = ArrayList<ChannelMessage>()
    var roomId: Long? = 0L
    val giftQueue = ArrayList<Any?>()
    val clickThrottle = AnimationThrottler(500L)
    var refreshIntervalMs: Long = 5000L
    val giftQueue2 = ArrayList<Any?>()
    val pendingList = LinkedList<Any?>()
    var lastUpdateTimes = LongSparseArray<Long>()
    val giftBubbles = ArrayList<GiftBubble?>()
    var boxGiftIcon: String? = ""
    val userLists = ArrayList<Any?>()
    val keyboardListener = KeyboardVisibilityListener(this)
    val micListener = NoOpPlayerMonitor()
    val globalRoomWatcher = PlayerMonitorLogger()

    val refreshTask: Runnable = object : Runnable {
        override fun run() {
            if (isFinishing || isDestroyed || binding == null) return
            showNextNoblePopup()
        }
    }

    /**
     * Sets up the room screen for a first launch or a re-entry through onNewIntent. When
     * isFromNewIntent is true and the room id is unchanged, it only hides the loading layer and
     * returns, so an open room is not torn down and rejoined.
     */
    fun initData4(intent: Intent, isFromNewIntent: Boolean) {
        logger.d("initData()  isFromNewIntent : $isFromNewIntent")

        try {
            binding!!.loadingAnimView.imageAssetsFolder = "voice_room/"
            binding!!.loadingAnimView.setAnimation("voice_room_loading.json")
            binding!!.loadingAnimView.repeatCount = -1
            binding!!.loadingAnimView.h()
            binding!!.loadingLayout.visibility = View.VISIBLE
        } catch (e: Exception) {
        }

        loginData = intent.getParcelableExtra<LoginVoiceRoomData>("data")
        enterSource = intent.getStringExtra("type")
        currentUser = CurrentUserHelper.currentUser
        // Without room data or a logged-in user, nothing below can run, because later lines
        // dereference both with !!. The channel is left with reason 1 and the screen closes.
        if (loginData == null || currentUser == null) {
            leaveChannel(1)
            finish()
            return
        }
        val items = items
        val messages = chatMessages
        if (isFromNewIntent) {
            val newRoomId = loginData!!.roomId
            logger.d("initData()  newRoomId : $newRoomId mRoomId : $roomId")
            // roomId starts at 0L, so a new intent for a real room always differs on a screen that
            // was never initialised.
            if (newRoomId == roomId) {
                binding!!.loadingLayout.visibility = View.GONE
                return
            }
            // Switching rooms resets the entry time and drops every per-room buffer before the new
            // room's data is read. Otherwise chat, seats and gift bubbles from the old room would
            // show in the new one.
            VoiceRoomManager.getInstance().enterTime = ServerClock.getInstance().now()
            messages.clear()
            items.clear()
            giftQueue.clear()
            lastUpdateTimes.clear()
            giftBubbles.clear()
            giftQueue2.clear()
            setRoomState(-1, "")
            currentRoomTag = ""
            hostSeatInfo = null
            guestSeatInfo = null
            // The old channel is left with reason 2 before joinChannel runs further down for the
            // new room id.
            leaveChannel(2)
            binding!!.extraInfoLayout.visibility = View.GONE
            binding!!.tipLayout.visibility = View.GONE
        }

        roomName = loginData!!.roomName
        roomId = loginData!!.roomId
        val authConfig = loginData!!.authConfig
        if (authConfig != null) {
            messageIds = authConfig.auths
            blockedUserIds = authConfig.hostMicAuths
        }
        VoiceRoomManager.getInstance().roomId = roomId
        VoiceRoomManager.getInstance().roomName = roomName
        VoiceRoomManager.getInstance().source = "for_order"
        VoiceRoomManager.getInstance().roomPic = loginData!!.roomPic
        VoiceRoomManager.getInstance().canLockRoom = loginData!!.canLockRoom()
        val onlineTimer = loginData!!.onlineTimer
        // Only a positive onlineTimer replaces the 5000 ms default. A null, zero or negative value
        // keeps the previous interval.
        if (onlineTimer != null && onlineTimer > 0) {
            refreshIntervalMs = onlineTimer
        }
        val bottomContainer = binding!!.bottomContainer
        loginData!!.isShowLotteryEnter
        bottomView = bottomContainer.createBottomView(this)
        binding!!.reportButton.setOnClickListener(this)
        binding!!.blastButton.setOnClickListener(this)
        binding!!.diamondButton.setOnClickListener(this)
        updateOrderView()
        try {
            // 设置动画资源
            binding!!.voiceBgAnimView.setAnimation("voice_room_voice_bg2.json")
            binding!!.voiceBgAnimView.repeatCount = -1
            binding!!.voiceBgAnimView.h()
            binding!!.voiceBgAnimView2.setAnimation("voice_room_voice_bg2.json")
            binding!!.voiceBgAnimView2.repeatCount = -1
            binding!!.voiceBgAnimView2.h()
        } catch (e: Exception) {
        }
        binding!!.zoneView.setOnClickListener(ZoneClickListener(this))
        //下划线切换麦位
        val paint = binding!!.switchMicText.paint
        if (paint != null) {
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true //抗锯齿
        }
        //下划线切换麦位
        binding!!.switchMicText.setOnClickListener(UnderlineClickListener(this, 0))
        binding!!.inputActionView.setOnClickListener(OnboardingButtonClickListener(this, 25))
        binding!!.inputEdit.setOnEditorActionListener(EditorActionListener(this))

        // The helper is created once and reused across new intents. Only its listener is set again
        // each time.
        if (keyboardDetectHelper == null) {
            keyboardDetectHelper = KeyboardDetectHelper(this)
        }
        keyboardDetectHelper!!.setListener(keyboardListener)

        //收货箱点击事件
        binding!!.boxGiftView.bind(this, this, boxGiftPlayerAction, globalRoomWatcher)
        //新手车点击事件
        binding!!.carView.bind(this, this, carPlayerAction, micListener)

        //新人引导设置
        val isFirstOpenGift = SharedPrefUtils.getInstance()
            .getBoolean("NEW_USER_LOGIN_COUNT2" + CurrentUserHelper.currentUserId, false)
        // The new-gift hint shows only while the per-user pref flag is false and new gifts exist.
        if (VoiceRoomGiftDataHelper.getInstance().hasNewGift && !isFirstOpenGift) {
            bottomView!!.setNewGiftGuideVisible(true)
        }

        //房间环保公告
        binding!!.envNoticeView.setOnClickListener(OnboardingActionClickListener(this, 12))
        //幸运屋
        val lotteryEnter: LotteryEnter? = loginData!!.lotteryEnter
        // The lottery entry needs a non-empty url and the show flag. The auto-open flag is cleared
        // before the dialog opens, so it pops at most once per LoginVoiceRoomData instance.
        if (lotteryEnter != null && !TextUtils.isEmpty(lotteryEnter.url) && lotteryEnter.show) {
            bottomView!!.setLotteryVisible(true)
            if ((loginData?.isShowLotteryDialog != null && loginData?.isShowLotteryDialog!!)) {
                loginData?.isShowLotteryDialog = false
                showLotteryDialog()
            }
        } else {
            bottomView!!.setLotteryVisible(false)
        }

        //贵族逻辑
        val instance = GlobalConfigsHelper.getInstance()
        val globalConfigs = instance.globalConfigs
        if (globalConfigs?.isNobleGlobalOpen == true) {
            binding!!.nobleView.visibility = View.VISIBLE
        } else {
            binding!!.nobleView.visibility = View.INVISIBLE
        }
        binding!!.nobleView.setOnClickListener(NobleClickListener(this))

        //是否显示关注
        if ((loginData != null && loginData!!.isShowFollowRoom)) {
            //是否已关注
            binding!!.followView.visibility = if (loginData!!.isFollowRoom) View.GONE else View.VISIBLE
        } else {
            binding!!.followView.visibility = View.GONE
        }
        binding!!.followView.setOnClickListener(FollowClickListener(this))
        // Lays out four seats per row.
        val layoutManager: LinearLayoutManager = GridLayoutManager(this, 4)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding!!.userRecyclerView.layoutManager = layoutManager
        userAdapter = VoiceRoomUserAdapter(this, false)
        userAdapter!!.setDataSilently(items)
        userAdapter!!.callback = UserAdapterCallback(this)
        userAdapter!!.setOnItemClickListener(UserItemClickListener(this))
        binding!!.userRecyclerView.adapter = userAdapter
        // Setting itemAnimator to null means the next line reads null, so the changeDuration
        // assignment is skipped.
        binding!!.userRecyclerView.itemAnimator = null
        val itemAnimator = binding!!.userRecyclerView.itemAnimator
        itemAnimator?.changeDuration = 0
        binding!!.recentView.setOnClickListener(RecentClickListener(this))

        if (binding!!.userRecyclerView != null) {
            //初始化房间消息
            var messageList: List<ChannelMessage>? = VoiceRoomManager.getInstance().channelMessages
            logger.d("initChannelMessage channelMessageList : $messageList")
            // Cached channel messages from VoiceRoomManager are reused as they are. Only when none
            // are cached is a fresh list built: room notice (type 3), warning (type 11) and the
            // local user's entry message (type 4), in that order.
            if (messageList == null || messageList.isEmpty()) {
                val list = ArrayList<ChannelMessage>()
                messageList = list
                if (!TextUtils.isEmpty(loginData!!.roomNotice)) {
                    val message = ChannelMessage()
                    message.type = 3
                    message.content = loginData!!.roomNotice
                    list.add(message)
                }

                val warning = loginData!!.warning
                if (!TextUtils.isEmpty(warning)) {
                    val message = ChannelMessage()
                    message.type = 11
                    message.content = warning
                    list.add(message)
                }
                val firstEnterRoomTime = SharedPrefUtils.getInstance().getLong(
                    "FIRST_ENTER_ROOM_TIME" + CurrentUserHelper.currentUserId
                )

                val message = ChannelMessage()
                message.userId = currentUser!!.id
                message.nick = currentUser!!.nick
                message.type = 4
                message.avatarUrl = currentUser!!.avatarUrl
                message.vipLevel = currentUser!!.vipLevel
                message.boxId = currentUser!!.boxId
                message.nobleInfoJson = currentUser!!.nobleInfoJson
                message.giftPackTag = if ((loginData != null && loginData!!.isNewToGiftPack)) "voice_room_new_user" else null
                // The seven-day-new badge needs both the user flag and the stored first-entry time
                // to fall on today.
                if (CurrentUserHelper.isSevenDayNewUser && TimeUtil.isToday(firstEnterRoomTime)
                ) {
                    message.isSevenDayNew = true
                }
                list.add(message)
                val showRoomSendGiftTime = SharedPrefUtils.getInstance().getLong(
                    "SHOW_ROOM_SEND_GIFT_TIME" + CurrentUserHelper.currentUserId
                )
                val senGiftGuideOpen =
                    FeatureConfig.getValue(false, "voice_room_gift_guide") as Boolean
                // The gift-sending guide runs at most once per day per user. It is scheduled 2 ×
                // 60 × 1000 = 120000 ms (two minutes) after entry, and only when the remote switch
                // is on.
                if ((showRoomSendGiftTime == 0L || !TimeUtil.isToday(showRoomSendGiftTime)) && senGiftGuideOpen) {
                    ThreadExecutor.runOnUIDelay(guideTask, 2 * 60 * 1000L)
                }
            }

            chatLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

            messages.addAll(messageList)
            chatAdapter = RoomChatAdapter(this)
            binding!!.chatRecyclerView.layoutManager = chatLayoutManager
            chatAdapter!!.setDataSilently(messages)
            binding!!.chatRecyclerView.adapter = chatAdapter
            // The 200 ms delay lets the adapter bind before the chat scrolls.
            if (handler != null) {
                handler!!.postDelayed(DelayedScrollRunnable(this), 200)
            }
            chatAdapter!!.callback = ChatAdapterCallback(this)
            binding!!.chatRecyclerView.addOnScrollListener(ChatScrollListener(this))
            if (loginData != null) {
                binding!!.memberCountText.text = ResourceUtil.getString(
                    2131952377, VoiceRoomManager.getInstance().onlineCount
                )
                val inputMaxLength = loginData!!.getsMsgCount()
                logger.d("inputMaxLength : $inputMaxLength")
                // 设置输入框拦截器
                binding!!.inputEdit.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(inputMaxLength)))
            }
            val map = VoiceRoomManager.getInstance().lastUpdateTimes
            // The activity adopts the manager's map only when it is non-empty, so an empty or null
            // map never replaces the current one.
            if (map != null && map.size() > 0) {
                lastUpdateTimes = map
            }
        }

        try {
            // 设置动画资源
            binding!!.bossAnimView.imageAssetsFolder = "voice_room_boss/"
            binding!!.bossAnimView.setAnimation("voice_room_boss.json")
            binding!!.bossAnimView.visibility = View.VISIBLE
            binding!!.bossAnimView.repeatCount = -1
            binding!!.bossAnimView.h()
        } catch (e: Exception) {
        }
        val presenter = VoiceRoomPresenter2(this)
        mPresenter = presenter
        ApiClient.service().getCurrentDetail().enqueue(CurrentDetailCallback(presenter))
        ApiClient.service().fetchVoiceRoomBannerList().enqueue(BannerListCallback(presenter))
        val roomData = loginData
        // A user is treated as anchor unless they hold a mic seat in the room data. In that case
        // the role follows the seat's voice flag (voice true gives a non-anchor join). A user with
        // no seat joins as anchor.
        var isAnchor = true
        if (roomData != null) {
            val mics: List<VoiceRoomInfo?>? = roomData.mics
            if (mics != null && !mics.isEmpty()) {
                // currentUser!!.id!! throws if the id is null while mics are present.
                val info = mics.firstOrNull { it != null && it.userId == currentUser!!.id!!.toLong() }
                if (info != null) {
                    isAnchor = !info.voice
                }
            }
        }

        val view = presenter.view
        if (roomData == null) {
            (view as VoiceRoomActivity).showErrorMessage(ResourceUtil.getString(2131951904))
        } else {
            val holder = AppContextHolder.getInstance()
            val activity = view as VoiceRoomActivity
            holder.joinChannel(
                activity,
                roomData.rtcToken,
                roomData.roomId.toString(),
                CurrentUserHelper.currentUserId,
                isAnchor,
                RtcJoinCallback(presenter),
                true,
                roomData.isFromMinimize
            )
            // RTM needs a login before joining a channel. When already logged in it joins
            // directly; otherwise RtmLoginCallback receives roomData to continue after login.
            if (AppContextHolder.getInstance().rtmLoggedIn) {
                AppContextHolder.getInstance()
                    .joinRtmChannel(roomData.roomId.toString(), RtmChannelJoinCallback(presenter, roomData))
            } else {
                AppContextHolder.getInstance().loginRtm(
                    roomData.rtmToken,
                    CurrentUserHelper.currentUserId.toString(),
                    RtmLoginCallback(presenter, roomData)
                )
            }
        }

        ApiClient.service().getMicQueue(roomId!!, "boss").enqueue(MicQueueCallback(presenter, false))
        ApiClient.service().fetchHostSupportersRankJava(roomId!!, 10, 0).enqueue(SupportersRankCallback(presenter))
        //刷新排麦数据
        refreshMicQueue()

        EventBus.getDefault().post(RefreshEvent())

        // Registration is guarded because initData4 runs again on each new intent, and the guard
        // avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this) // 注册为订阅者
        }
        VoiceChatState.voiceRoomActive = true
        VoiceChatState.voiceChatActive = false

        // The sidebar fragment and drawer listener are created only on the first launch. A new
        // intent just refreshes the existing sidebar, which avoids a second fragment and a
        // duplicate drawer listener.
        if (isFromNewIntent) {
            if (sidebarFragment != null && sidebarFragment!!.isAdded) {
                sidebarFragment!!.refresh()
            }
        } else {
            // The sidebar takes 80% of the value returned by ScreenUtils.getScreenWidth().
            binding!!.sidebarContainer.layoutParams.width = (ScreenUtils.getScreenWidth() * 0.8f).toInt()
            val shareRoomConfig = if (loginData != null) loginData!!.shareRoomConfig else null
            sidebarFragment = VoiceRoomSidebarFragment.show(
                supportFragmentManager,
                SidebarShareListener(this),
                false,
                (shareRoomConfig != null && shareRoomConfig.isShowShareEntry)
            )
            binding!!.drawerLayout.addDrawerListener(DrawerListener(this))
        }

        //设置 open 关闭
        binding!!.settingsView.visibility = View.GONE
        binding!!.settingsView.setOnClickListener(SettingsClickListener(this, 20))
        binding!!.giftNotificationView.setOnClickGiftNotificationListener(GiftNotificationListener(this))
        binding!!.giftNotificationView.setOnClickNobleListener(NobleListener(this))
        // When a combo bubble finishes, the matching entry (same key) is removed and its key is
        // appended to boxGiftIcon as a comma-separated list. The first key is stored without a
        // leading comma. Removal and break happen together, so the loop never continues over a
        // modified list.
        binding!!.giftComboView.setOnAnimationEnd { giftView, giftBubble ->
            if (!isFinishing && !isDestroyed) {
                val giftBubbles = giftBubbles
                if (giftBubble != null) {
                    for (bubbleInfo in giftBubbles) {
                        if (bubbleInfo != null && TextUtils.equals(bubbleInfo.key, giftBubble.key)) {
                            giftBubbles.remove(bubbleInfo)
                            boxGiftIcon = if (!TextUtils.isEmpty(boxGiftIcon)) "$boxGiftIcon,${bubbleInfo.key}" else bubbleInfo.key
                            break
                        }
                    }
                }
                // Finds the first queued bubble the combo view is not showing. It is promoted only
                // when its index is above 0; a bubble at index 0 is left in place, and the scan
                // stops either way.
                if (giftBubbles.isNotEmpty()) {
                    for (i in giftBubbles.indices) {
                        if (!binding!!.giftComboView.isShowing(giftBubbles[i])) {
                            if (i > 0 && i < giftBubbles.size) {
                                val first: GiftBubble? = giftBubbles.removeAt(i)
                                binding!!.giftComboView.show(first!!.bubbleInfo())
                            }
                            break
                        }
                    }
                }
            }
            null
        }
        // Supplies the next bubble only if it has the same key as the one that just finished and a
        // strictly higher priority. Otherwise it returns null, which also happens once the
        // activity is finishing.
        binding!!.giftComboView.setFetchNewGiftBubble { giftComboView, lastGiftBubble ->
            if (this@VoiceRoomActivity.isFinishing || this@VoiceRoomActivity.isDestroyed || lastGiftBubble == null) return@setFetchNewGiftBubble null
            val giftBubbles: MutableList<GiftBubble?> = this@VoiceRoomActivity.giftBubbles
            giftBubbles.firstOrNull { giftBubble ->
                giftBubble?.let {
                    TextUtils.equals(it.key, lastGiftBubble.key) && it.priority > lastGiftBubble.priority
                } ?: false
            }?.bubbleInfo()
        }

        VoiceRoomManager.getInstance().fetchDiamondSwitchs(this.roomId, object : ResultCallback {
            override fun onResult(result: Any?) {
                val switch = result as DiamondSwitchs?
                if (this@VoiceRoomActivity.bottomView != null && VoiceRoomManager.getInstance().canShowMore()) {
                    this@VoiceRoomActivity.bottomView!!.setMoreVisible(true)
                }
            }

            override fun onError(error: Throwable?) {
            }
        })
    }

    /**
     * True only for the literal roles "owner", "host" or "manage". A null or empty role is false.
     */
    val isRoomManager: Boolean
        get() {
            return loginData != null && !TextUtils.isEmpty(loginData!!.roomRole) &&
                    ("owner" == loginData!!.roomRole ||
                            "host" == loginData!!.roomRole ||
                            "manage" == loginData!!.roomRole)
        }

    override fun onEmptyEvent() {
    }

    /**
     * True when any non-null volume entry has a uid equal to userId and a volume above 0. A null
     * array gives false. A null userId throws once a non-null entry is checked.
     */
    fun isUserSpeaking(
        userId: Long?,
        volumes: Array<IRtcEngineEventHandler.AudioVolumeInfo?>?
    ): Boolean {
        val isSpeaking = if (volumes != null) {
            volumes.any { it != null && it.uid.toLong() == userId!! && it.volume > 0 }
        } else {
            false
        }
        return isSpeaking
    }

    override fun showLotteryDialog() {
        if (loginData!!.lotteryEnter != null && !TextUtils.isEmpty(loginData!!.lotteryEnter.url)) {
            // The dialog height is screen width × 1.352, for example 1080 px wide gives 1460 px.
            val height = (CoroutineScopes.screenWidth(this) * 1.352).toInt()
            val url = UrlUtils.getAppendUriWidthParams(loginData!!.lotteryEnter.url, "roomId=$roomId")
            val dialog = WebBottomSheetDialog
                .show(supportFragmentManager, url, height, true)
            // The show and dismiss callbacks keep the activity's web-dialog flag in step with the
            // sheet.
            dialog?.setOnDismissListener(object : BaseDialogFragment.DialogDismissCallback {
                override fun onShow() {
                    this@VoiceRoomActivity.setWebDialogShowing(true)
                }

                override fun onDismiss() {
                    this@VoiceRoomActivity.setWebDialogShowing(false)
                }
            })
        }
    }

    companion object {
        var currentRoomId: Long? = null
        var currentOwnerId: Long? = null
        val logger = CaldetiaLog("VoiceRoomActivity")
    }
}
