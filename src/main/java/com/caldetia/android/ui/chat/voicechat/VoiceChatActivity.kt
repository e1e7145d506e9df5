/*
 * Runs the screen for a one-to-one voice call. handleIntent reads a VoiceChatInfo from the
 * launching intent, picks the layout for its type and starts the order, player-detail and config
 * requests. onClick handles mute, speaker, gift, accept, hangup and minimize; accept and hangup
 * send a JSON command to the peer over IM and drive the RTC engine holder. EventBus subscribers
 * react to call events: the first remote audio frame starts the chronometer, and close, timeout or
 * busy events finish the screen. Gift messages go through playGift, which plays one animation at a
 * time and queues the rest in pendingGifts; most handlers assume voiceChatInfo is already set.
 */
package com.caldetia.android.ui.chat.voicechat

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import tracking.ClickTracker
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.bumptech.glide.Glide
import com.caldetia.android.R
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.body.AcceptCallBody
import com.caldetia.android.data.body.CancelVoiceCallBody
import com.caldetia.android.data.model.BubbleInfo
import com.caldetia.android.data.model.BubbleType
import com.caldetia.android.data.model.ChatGiftBubble
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.GiftMessage
import com.caldetia.android.data.model.GiftMessageV2
import com.caldetia.android.data.model.GiftNotify
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.VoiceChatInfo
import com.caldetia.android.data.model.VoiceRoomMessage
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.socket.CommandMessage
import com.caldetia.android.event.AcceptVoiceCallEvent
import com.caldetia.android.event.FirstRemoteAudioFrameEvent
import com.caldetia.android.event.ReceiverAcceptVoiceCallEvent
import com.caldetia.android.event.RefuseVoiceCallEvent
import com.caldetia.android.event.UpdateOrderEvent
import com.caldetia.android.event.VoiceCallCallerCancelEvent
import com.caldetia.android.event.VoiceCallCallerCloseEvent
import com.caldetia.android.event.VoiceCallLineBusyEvent
import com.caldetia.android.event.VoiceCallLiveRoomEvent
import com.caldetia.android.event.VoiceCallReceiverCloseEvent
import com.caldetia.android.event.VoiceCallTimeOutEvent
import com.caldetia.android.ui.bubble.SingleBubbleGroupView
import com.caldetia.android.ui.chat.fragment.VoiceCallOrderDialog
import com.caldetia.android.ui.chat.fragment.ChatTextFormatter
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.gift.ChatGiftDialog
import com.caldetia.android.ui.gift.data.GiftReceiver
import com.caldetia.android.ui.netty.StringUtil
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.order.fragment.MakeOrderSource
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.PermissionCallback
import com.caldetia.android.ui.utils.ReceiveGiftHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.view.CircleImageView
import com.caldetia.android.ui.view.ToastHelper
import com.caldetia.android.ui.view.gift.VideoGiftView
import com.caldetia.android.ui.voice.FloatPermissionDialog
import com.caldetia.android.ui.voice.VoiceChatOrderAdapter
import com.caldetia.android.utils.StatisticUtils
import com.caldetia.android.utils.AudioEventListener
import com.caldetia.android.utils.DisplayUtils
import com.caldetia.android.utils.RtcEngineHolder
import com.gyf.immersionbar.ImmersionBar
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.model.ScaleType

import app.response.single.ApiCallback
import app.response.single.ApiRequest

import app.chat.messaging.TencentImHelper

import io.agora.rtc2.IRtcEngineEventHandler

import kotlinx.coroutines.Dispatchers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import clock.ServerClock

import java.util.ArrayList
import java.util.HashSet

class VoiceChatActivity : VoiceChatBaseActivity(), View.OnClickListener {
    /**
     * Static helpers shared with other callers. cancelVoiceCall2 needs no activity instance, so
     * Java code can call it as a static method.
     */
    companion object {
        @JvmField
        val LOG = CaldetiaLog("VoiceChatActivity")

        /**
         * onActivityResult treats this request code as the return from the overlay-permission
         * settings screen and checks Settings.canDrawOverlays again.
         */
        const val REQUEST_CODE_OVERLAY = 1234

        /**
         * Fire-and-forget server cancel of a call: callId is sent as given, even null, inside
         * CancelVoiceCallBody with false as the second argument. Both outcomes only log, so the
         * hangup paths that call this never wait for it and never retry.
         */
        @JvmStatic
        fun cancelVoiceCall2(callId: String?) {
            val request = object : ApiRequest<EmptyData> {
                override suspend fun getApiService(): HttpResponse<EmptyData>? {
                    return ApiClient.apiService.cancelVoiceCall(CancelVoiceCallBody(callId, false)).await()
                }
            }
            val callback = object : ApiCallback<EmptyData>() {
                override fun onFailure() {
                    com.blankj.utilcode.util.LogUtils.d("VoiceCall  cancelVoiceCall response fail:")
                }

                override fun onResponse(response: HttpResponse<EmptyData>?) {
                    com.blankj.utilcode.util.LogUtils.d("VoiceCall  cancelVoiceCall response :$response")
                }
            }
            // Launched on the helper's shared scope with the Main dispatcher, not on a scope of
            // this activity. Hangup calls finish() right after this.
            ApiRequestCompatHelper.sendHttpRequest(ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, request, callback)
        }
    }

    /**
     * Taken from CurrentUserHelper on each handleIntent. The accept path dereferences it with !!
     * to get the id passed to joinChannel.
     */
    var currentUser: CurrentUser? = null

    /**
     * Replaced by the "data" extra on every handleIntent and mirrored into VoiceChatInfoHolder.
     * Its getType() value selects both the start-up layout and the hangup branch.
     */
    @JvmField var voiceChatInfo: VoiceChatInfo? = null
    /**
     * SystemClock.elapsedRealtime() value used as the chronometer base. It comes from the
     * "timeStamp" extra or is set when the first remote audio frame arrives. Hangup computes
     * duration as now minus this, e.g. base 1,000,000 and now 1,125,000 give 125,000 ms, logged as
     * 125.0 seconds.
     */
    var callStartElapsed = 0L
    /**
     * Wall-clock millis from the "START_CALL_TIME" extra, default 0. The cancel, refuse and accept
     * logs turn (now - this) into waiting seconds, e.g. 10,000 and 18,500 give 8.5.
     */
    var startCallTime = 0L
    /**
     * Set by the first hangup click. Later clicks return at once, so the peer message, endCall and
     * server cancel are issued once per tap sequence.
     */
    var isHangingUp = false

    lateinit var statusBarSpacer: View
    lateinit var minimizeButton: ImageView

    lateinit var statusText: TextView
    /**
     * Nullable, and refreshOrderList does nothing while it is null.
     */
    var orderList: RecyclerView? = null
    lateinit var emptyOrderHint: TextView
    lateinit var orderContainer: LinearLayout
    lateinit var selfAvatar: CircleImageView
    lateinit var senderAvatar: CircleImageView
    lateinit var selfNickText: TextView
    lateinit var senderNickText: TextView
    /**
     * Nullable because onDestroy stops it and clears it. Its visibility doubles as the "call
     * connected" test in the mute and hangup handlers.
     */
    var callTimer: Chronometer? = null
    lateinit var bottomControls: LinearLayout
    lateinit var incomingControls: LinearLayout
    lateinit var orderEntryLayout: LinearLayout

    /**
     * Created on first use by minimize and reused on later taps.
     */
    var floatPermissionDialog: FloatPermissionDialog? = null
    var orderAdapter: VoiceChatOrderAdapter? = null
    /**
     * Cleared on UpdateOrderEvent before fetchOrders runs. refreshOrderList reads it and skips
     * null entries and repeated ids, so this list may hold both.
     */
    @JvmField
    val orders = ArrayList<Order?>()
    @JvmField
    var playerDetail: PlayerDetail? = null

    lateinit var silentButton: ImageView
    lateinit var hangupButton: ImageView
    lateinit var giftButton: ImageView
    lateinit var audioButton: ImageView
    lateinit var acceptButton: ImageView
    var giftView: VideoGiftView? = null
    var bubbleView: SingleBubbleGroupView? = null

    lateinit var bigAvatar: CircleImageView
    lateinit var bigNameText: TextView
    lateinit var blurBackground: ImageView
    lateinit var leftSpeakingAnim: LottieAnimationView
    lateinit var rightSpeakingAnim: LottieAnimationView

    /**
     * FIFO of gifts waiting for the player. playGift appends here while a gift is playing, award
     * and inside gifts are appended directly, and endAction takes index 0 next.
     */
    val pendingGifts = ArrayList<Gift?>()
    /**
     * Changed only by the player listener's startAction and endAction, not by playGift itself.
     */
    var isGiftPlaying = false
    val giftPlayerListener = GiftPlayerListener()
    val playerMonitor: PlayerMonitor = PlayerMonitor()

    /**
     * Inner class so the player callbacks can reach the queue and flag of this activity instance.
     */
    inner class GiftPlayerListener : IPlayerAction {
        override fun startAction() {
            isGiftPlaying = true
            LOG.d("playGift  startAction()")
        }

        // Chains playback. When one animation ends, the oldest queued gift starts. Once the
        // activity is finishing or destroyed, queued gifts are left unplayed.
        override fun endAction() {
            isGiftPlaying = false
            LOG.d("playGift  endAction()")
            if (pendingGifts.isNotEmpty() && !isDestroyed && !isFinishing) {
                val nextGift = pendingGifts.removeAt(0)
                playGift(nextGift)
            }
        }

        // Size changes need no layout work here.
        override fun onVideoSizeChanged(width: Int, height: Int, scaleType: ScaleType) {
            // No-op
        }
    }

    /**
     * Empty monitor, because giftView.attach takes one alongside the listener.
     */
    class PlayerMonitor : IMonitor {
        override fun monitor(isHardware: Boolean, codecName: String, requestFrame: Int, responseFrame: Int, message: String) {
            // No-op
        }
    }

    /**
     * Plays a gift or queues it. A null gift or a missing giftView drops the call. Example: gift A
     * is playing and B arrives, so B is queued; A's endAction then calls playGift(B).
     */
    fun playGift(gift: Gift?) {
        if (gift == null || giftView == null) {
            return
        }
        if (isGiftPlaying) {
            pendingGifts.add(gift)
            return
        }
        // Server time at start, so both callbacks can log how long loading or playing took.
        val playStartTime = ServerClock.getInstance().getServerTime()
        giftView!!.startVideoGift(gift, object : ResultCallback2<Gift?> {
            // The failure is logged with the error text, or "unknow" when null. There is no retry,
            // and the queue only advances through the listener's endAction.
            override fun onError(error: Throwable?) {
                if (isDestroyed || isFinishing) {
                    return
                }
                LoggerUtils.gift_play_source(
                    gift.getGiftId().toString(),
                    gift.getGiftAv(),
                    giftView!!.mAlphaPlayer,
                    ServerClock.getInstance().getServerTime() - playStartTime,
                    false,
                    false,
                    if (error != null) error.toString() else "unknow"
                )
            }

            // Logs success with the gift id, elapsed server time and whether the played gift came
            // from a cache file. A finishing activity skips the log.
            override fun onResult(data: Gift?) {
                val playedGift = data as Gift
                if (isDestroyed || isFinishing) {
                    return
                }
                LoggerUtils.gift_play_source(
                    playedGift.getGiftId().toString(),
                    gift.getGiftAv(),
                    giftView!!.mAlphaPlayer,
                    ServerClock.getInstance().getServerTime() - playStartTime,
                    playedGift.isCacheFile,
                    true,
                    null
                )
            }
        })
    }

    /**
     * Swaps the two control rows. The accept button's visibility is set separately by the callers.
     */
    fun showIncomingControls() {
        incomingControls.visibility = View.VISIBLE
        bottomControls.visibility = View.GONE
    }

    /**
     * Binds every view and click listener, then runs handleIntent, then registers with EventBus.
     * The isRegistered check avoids the exception EventBus throws when one subscriber registers
     * twice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voice_chat)
        statusBarSpacer = findViewById(R.id.status_bar_space)
        minimizeButton = findViewById(R.id.btn_minimize)
        statusText = findViewById(R.id.tv_status)
        silentButton = findViewById(R.id.btn_silent)
        hangupButton = findViewById(R.id.btn_hangup)
        acceptButton = findViewById(R.id.btn_accept)
        audioButton = findViewById(R.id.btn_speaker)
        selfAvatar = findViewById(R.id.iv_avatar_self)
        selfNickText = findViewById(R.id.tv_nick_self)
        senderAvatar = findViewById(R.id.iv_avatar_peer)
        senderNickText = findViewById(R.id.tv_nick_peer)
        callTimer = findViewById(R.id.call_timer)
        orderContainer = findViewById(R.id.order_container)
        orderEntryLayout = findViewById(R.id.linear_layout_order)
        orderList = findViewById(R.id.order_list)
        bottomControls = findViewById(R.id.controls_bottom)
        emptyOrderHint = findViewById(R.id.empty_order_text)
        giftButton = findViewById(R.id.btn_gift)
        giftView = findViewById(R.id.gift_view)
        findViewById<LottieAnimationView>(R.id.lottie_calling)
        bubbleView = findViewById(R.id.bubbleView)
        incomingControls = findViewById(R.id.controls_incoming)
        bigAvatar = findViewById(R.id.iv_big_avatar)
        bigNameText = findViewById(R.id.tv_name)
        blurBackground = findViewById(R.id.bg_blur)
        leftSpeakingAnim = findViewById(R.id.av_anim_left)
        rightSpeakingAnim = findViewById(R.id.av_anim_right)
        minimizeButton.setOnClickListener(this)
        silentButton.setOnClickListener(this)
        hangupButton.setOnClickListener(this)
        audioButton.setOnClickListener(this)
        acceptButton.setOnClickListener(this)
        orderEntryLayout.setOnClickListener(this)
        giftButton.setOnClickListener(this)
        // The next line makes the status bar transparent, so this spacer gets its height to keep
        // content out from under it.
        statusBarSpacer.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        ImmersionBar.with(this).transparentStatusBar().autoDarkModeEnable(true).init()
        handleIntent(intent)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // On SDK 31 and up the floating service is started here. handleIntent stops it on
        // background below 31.
        if (Build.VERSION.SDK_INT >= 31) {
            ChatFloatingService.start(0)
        }
        androidx.media3.common.g_2.report("CHAT_PAGE_CALL_PAGE_SHOW")
    }

    /**
     * A reused instance receives new extras here. They go through the same handleIntent path,
     * which replaces voiceChatInfo and redraws the screen.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Returns only when the result is not OK and the request code is not the overlay one. Overlay
     * results go on whatever the resultCode, e.g. 1234 with RESULT_CANCELED still re-checks the
     * permission. Other codes with RESULT_OK fall through and match nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK && requestCode != REQUEST_CODE_OVERLAY) {
            return
        }
        // Once the overlay permission is granted, this does what minimize does: broadcast the
        // show-floating action and close the full screen.
        if (requestCode == REQUEST_CODE_OVERLAY && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
            val intent = Intent(FloatChatPresenter.actionShowFloating)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            finish()
        }
    }

    /**
     * Applies an intent to the screen. A null intent finishes the activity. With FROM_NOTIFICATION
     * equal to 5, a screen with no call info ends the call, dismisses the floating window and
     * finishes, and an active screen keeps its state.
     */
    fun handleIntent(intent: Intent?) {
        if (intent == null) {
            finish()
            return
        }
        val intExtra = intent.getIntExtra("FROM_NOTIFICATION", 0)
        if (5 == intExtra) {
            if (voiceChatInfo == null) {
                RtcEngineHolder.getInstance().endCall(36)
                sendCallEndedBroadcast()
                finish()
            }
            return
        }
        currentUser = CurrentUserHelper.currentUser

        // A missing "data" extra finishes the activity before any views are changed.
        voiceChatInfo = intent.getParcelableExtra("data")
        startCallTime = intent.getLongExtra("START_CALL_TIME", 0L)
        if (voiceChatInfo == null) {
            finish()
            return
        }
        // The order entry appears only when the caller is a player.
        val isSenderPlayer = voiceChatInfo!!.isSenderIsPlayer()
        orderEntryLayout.visibility = if (isSenderPlayer) View.VISIBLE else View.GONE
        // Wires the gift view to this activity's listener and monitor. This runs again on each
        // handled intent.
        if (giftView != null) {
            giftView!!.attach(this, this, giftPlayerListener, playerMonitor)
        }
        VoiceChatInfoHolder.getInstance().voiceChatInfo = voiceChatInfo
        // Type 1 shows the waiting text with incoming controls. Type 2 also hides mic and speaker
        // and shows accept. Types 3 and 4 restore mute states from the engine and start the timer
        // when "timeStamp" > 0; otherwise they fall back to the type 1 or type 2 layout. Other
        // types leave the controls as they are.
        when (voiceChatInfo!!.getType()) {
            1 -> {
                statusText.text = getString(R.string.waiting_for_acceptance)
                showIncomingControls()
            }

            2 -> {
                statusText.text = getString(R.string.the_other_party_is_not_online_please_wait_patiently)
                showIncomingControls()
                audioButton.visibility = View.GONE
                silentButton.visibility = View.GONE
                acceptButton.visibility = View.VISIBLE
            }

            3 -> {
                silentButton.isSelected = RtcEngineHolder.getInstance().isMicMuted
                audioButton.isSelected = RtcEngineHolder.getInstance().isSpeakerMuted
                callStartElapsed = intent.getLongExtra("timeStamp", 0L)
                if (callStartElapsed > 0L) {
                    startCallTimer(callStartElapsed)
                } else {
                    statusText.text = getString(R.string.waiting_for_acceptance)
                    showIncomingControls()
                }
            }

            4 -> {
                silentButton.isSelected = RtcEngineHolder.getInstance().isMicMuted
                audioButton.isSelected = RtcEngineHolder.getInstance().isSpeakerMuted
                callStartElapsed = intent.getLongExtra("timeStamp", 0L)
                if (callStartElapsed > 0) {
                    startCallTimer(callStartElapsed)
                } else {
                    statusText.text = getString(R.string.the_other_party_is_not_online_please_wait_patiently)
                    audioButton.visibility = View.GONE
                    silentButton.visibility = View.GONE
                    acceptButton.visibility = View.VISIBLE
                    showIncomingControls()
                }
            }
        }
        // Exceptions from Glide or binding are swallowed, so a failed avatar load does not stop
        // the rest of the set-up. Glide throws, for example, when asked to load into a destroyed
        // activity.
        if (currentUser != null) {
            try {
                Glide.with(this).load(currentUser!!.getAvatarUrl()).apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.icon_42x42_default_avatar).fitCenter().dontAnimate()).into(selfAvatar)
                selfNickText.text = currentUser!!.getNick()
            } catch (ignore: Exception) {
            }
        }
        if (voiceChatInfo != null) {
            try {
                Glide.with(this).load(voiceChatInfo!!.getSenderAvatar()).apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.icon_42x42_default_avatar).fitCenter().dontAnimate()).into(senderAvatar)
                senderNickText.text = voiceChatInfo!!.getSenderNickName()
                // The same peer avatar is also loaded, without fitCenter, into the blurred
                // background and the large avatar.
                Glide.with(this).load(voiceChatInfo!!.getSenderAvatar()).apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.icon_42x42_default_avatar).dontAnimate()).into(blurBackground)
                Glide.with(this).load(voiceChatInfo!!.getSenderAvatar()).apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.icon_42x42_default_avatar).dontAnimate()).into(bigAvatar)
                bigNameText.text = voiceChatInfo!!.getSenderNickName()
            } catch (ignore: Exception) {
            }
            // Orders, player detail and global configs are requested only when call info exists.
            // Their callbacks receive this activity.
            fetchOrders()
            if (voiceChatInfo != null) {
                ApiRequestCompatHelper.sendHttpRequest(ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, PlayerDetailCall(this), PlayerDetailCallback(this))
            }
            val globalConfigsHelper = GlobalConfigsHelper.Companion.getInstance()
            globalConfigsHelper.fetchGlobalConfigs(false, GiftVisibilityCallback(this))
        }
        if (Build.VERSION.SDK_INT < 31) {
            ChatFloatingService.stopServiceOnBackground(10)
        }
        // Each handled intent installs a new volume and mute listener on the engine holder.
        RtcEngineHolder.getInstance().audioEventListener = AudioVolumeCallback()
    }

    /**
     * Each click is tracked first. v is dereferenced with !!, so a null view throws.
     */
    override fun onClick(v: View?) {
        ClickTracker.trackViewClick(v)
        when (v!!.id) {
            // On Android M and up, minimizing needs the overlay permission. Without it the
            // permission dialog opens with FloatPermissionHandler as listener. Below M the
            // floating window is shown at once.
            R.id.btn_minimize -> {
                LoggerUtils.logCallPageClick("minimize")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.canDrawOverlays(this)) {
                        val intent = Intent(FloatChatPresenter.actionShowFloating)
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                        finish()
                    } else {
                        if (floatPermissionDialog == null) {
                            floatPermissionDialog = FloatPermissionDialog()
                        }
                        floatPermissionDialog!!.tryShow(supportFragmentManager)
                        floatPermissionDialog!!.listener = FloatPermissionHandler(this)
                    }
                } else {
                    val intent = Intent(FloatChatPresenter.actionShowFloating)
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                    finish()
                }
            }

            // Mute works only once the call timer is visible. A selected button means the mic is
            // muted, and the logged value follows the new mute state, so "off" is logged when the
            // mic comes back on.
            R.id.btn_silent -> {
                if (callTimer!!.visibility != View.VISIBLE) {
                    ToastHelper.showToast(R.string.please_wait_for_the_call_to_be_answered_before_operating)
                    return
                }
                if (silentButton.isSelected()) {
                    silentButton.isSelected = false
                    RtcEngineHolder.getInstance().muteLocalAudio(false)
                    ToastHelper.showToast(R.string.mic_on)
                    LoggerUtils.logMicSwitch("off")
                } else {
                    silentButton.isSelected = true
                    RtcEngineHolder.getInstance().muteLocalAudio(true)
                    ToastHelper.showToast(R.string.mic_off)
                    LoggerUtils.logMicSwitch("on")
                    // The local speaking animation is hidden at once when muting.
                    rightSpeakingAnim.visibility = View.GONE
                }
                LoggerUtils.logCallPageClick("silent")
            }

            // Unlike mute, the speaker toggle has no connected-call check. Selected means the
            // speaker is muted.
            R.id.btn_speaker -> {
                if (audioButton.isSelected()) {
                    audioButton.isSelected = false
                    RtcEngineHolder.getInstance().muteSpeaker(false)
                    ToastHelper.showToast(R.string.speaker_on)
                    LoggerUtils.logSpeakerSwitch("off")
                } else {
                    audioButton.isSelected = true
                    RtcEngineHolder.getInstance().muteSpeaker(true)
                    ToastHelper.showToast(R.string.speaker_off)
                    LoggerUtils.logSpeakerSwitch("on")
                }
                LoggerUtils.logCallPageClick("audio")
            }

            // Opens the gift panel with the peer's avatar, nick and user id as the receiver.
            R.id.btn_gift -> {
                if (voiceChatInfo == null) {
                    return
                }
                LoggerUtils.logGiftPanelShow("on_call", null, null, null)
                val giftReceiver = GiftReceiver(voiceChatInfo!!.getSenderAvatar(), voiceChatInfo!!.getSenderNickName(), voiceChatInfo!!.getUserId())
                ChatGiftDialog.Launcher.show(supportFragmentManager, "on_call", giftReceiver, null, SendGiftCallback)
            }

            // Ends the call in one of four ways, chosen by type (1 or 3, or other) and by whether
            // the timer is visible. They send CALLER_CLOSE with endCall(11), CALLER_CANCEL with
            // 12, RECEIVER_CLOSE with 13, or RECEIVE_REFUSE with 14. Each also sends the JSON
            // command to the peer, dismisses the floating window, cancels on the server and
            // finishes.
            R.id.btn_hangup -> {
                LoggerUtils.logCallPageClick("hangup")
                if (isHangingUp) {
                    return
                }
                isHangingUp = true
                var sendHangupMessage : Boolean
                // Type 1 or 3 branch. A visible timer means the call is connected, so it is
                // closed. Otherwise the unanswered call is cancelled below.
                if (voiceChatInfo != null && (voiceChatInfo!!.getType() == 1 || voiceChatInfo!!.getType() == 3)) {
                    if (callTimer!!.getVisibility() == View.VISIBLE) {
                        val messageIdCancel = ChatTextFormatter.generateMessageId()
                        val commandMessageToSaveServer = CommandMessage()
                        commandMessageToSaveServer.setType(11)
                        commandMessageToSaveServer.setMessageId(messageIdCancel)
                        sendHangupMessage = voiceChatInfo != null
                        if (sendHangupMessage) {
                            val receiverId = voiceChatInfo!!.getUserId()
                            // Builds the peer command: server time, function type, PHONE_CALL and
                            // command_msg markers, both sender ids and a one-element receiverIds
                            // set. It is serialized with Gson and sent as text to the receiver
                            // id's decimal string.
                            val voiceRoomMessage = VoiceRoomMessage<Any>()
                            voiceRoomMessage.setCurrentTime(ServerClock.getInstance().getServerTime())
                            voiceRoomMessage.setFunctionType("VOICE_CALL_CALLER_CLOSE")
                            voiceRoomMessage.setMessageType("PHONE_CALL")
                            voiceRoomMessage.setSourceType("command_msg")
                            voiceRoomMessage.setSenderId(CurrentUserHelper.getCurrentUserId())
                            voiceRoomMessage.setSenderImUid(CurrentUserHelper.getCurrentImUid())
                            voiceRoomMessage.setReceiverId(receiverId)
                            voiceRoomMessage.setMessageId(messageIdCancel)
                            val receiverIds = HashSet<Long>()
                            receiverIds.add(receiverId)
                            voiceRoomMessage.setReceiverIds(receiverIds)
                            val content = GsonConverter.toJson(voiceRoomMessage)
                            val receiverImId = receiverId.toString()
                            TencentImHelper.getInstance().sendTextMessageTo(content, receiverImId)
                        }
                        sendCallEndedBroadcast()
                        RtcEngineHolder.getInstance().endCall(11)
                        if (voiceChatInfo != null) {
                            // Connected time in ms, formatted through TimeUtil for the call
                            // record. The duration is logged in seconds, e.g. 125,000 ms gives
                            // 125.0.
                            val callDuration = SystemClock.elapsedRealtime() - callStartElapsed
                            if (callDuration > 0L) {
                                val durationText = ResourceUtil.getString(R.string.call_duration, TimeUtil.toTimeStr(callDuration))
                                val senderImUid = voiceChatInfo!!.getUserId()
                                val channelName = voiceChatInfo!!.getStreamChannel()
                                val callId = voiceChatInfo!!.getSenderId()
                                TencentImHelper.getInstance().sendVoiceCallMessage(senderImUid, callId, durationText, channelName)
                                LoggerUtils.logVoiceCallEnd(voiceChatInfo!!.getUserId(), voiceChatInfo!!.getSenderCountryName(), voiceChatInfo!!.getCallId(), voiceChatInfo!!.isSenderIsPlayer(), true, callDuration / 1000.0f, true)
                            }
                            // The server cancel runs whether or not the duration was positive.
                            cancelVoiceCall2(voiceChatInfo!!.getCallId())
                        }
                        val hangupMsg = getString(R.string.hung_up)
                        ToastHelper.showToastText(hangupMsg)
                        finish()
                        return
                    }
                    // Not connected yet, so the call is cancelled rather than closed.
                    val messageIdCancel = ChatTextFormatter.generateMessageId()
                    val commandMessageToSaveServer = CommandMessage()
                    commandMessageToSaveServer.setType(10)
                    commandMessageToSaveServer.setMessageId(messageIdCancel)
                    sendHangupMessage = voiceChatInfo != null
                    if (sendHangupMessage) {
                        val receiverId = voiceChatInfo!!.getUserId()
                        val voiceRoomMessage = VoiceRoomMessage<Any>()
                        voiceRoomMessage.setCurrentTime(ServerClock.getInstance().getServerTime())
                        voiceRoomMessage.setFunctionType("VOICE_CALL_CALLER_CANCEL")
                        voiceRoomMessage.setMessageType("PHONE_CALL")
                        voiceRoomMessage.setSourceType("command_msg")
                        voiceRoomMessage.setSenderId(CurrentUserHelper.getCurrentUserId())
                        voiceRoomMessage.setSenderImUid(CurrentUserHelper.getCurrentImUid())
                        voiceRoomMessage.setReceiverId(receiverId)
                        voiceRoomMessage.setMessageId(messageIdCancel)
                        val receiverIds = HashSet<Long>()
                        receiverIds.add(receiverId)
                        voiceRoomMessage.setReceiverIds(receiverIds)
                        val content = GsonConverter.toJson(voiceRoomMessage)
                        val receiverImId = receiverId.toString()
                        TencentImHelper.getInstance().sendTextMessageTo(content, receiverImId)
                    }
                    RtcEngineHolder.getInstance().endCall(12)
                    sendCallEndedBroadcast()
                    if (voiceChatInfo != null) {
                        // Besides the command, sends a plain private chat message with the reject
                        // string to the peer user id, then logs the waiting time from
                        // startCallTime.
                        val hangupNotice = ResourceUtil.getString(R.string.the_other_party_chose_to_reject_it)
                        val imid = voiceChatInfo!!.getSenderImUid()
                        val uid = voiceChatInfo!!.getUserId()
                        TencentImHelper.getInstance().sendPrivateChatMessageV2(uid, hangupNotice)
                        LoggerUtils.logVoiceCallCancel(voiceChatInfo!!.getUserId(), voiceChatInfo!!.getSenderCountryName(), voiceChatInfo!!.getCallId(), voiceChatInfo!!.isSenderIsPlayer(), true, (System.currentTimeMillis() - startCallTime) / 1000.0f)
                        cancelVoiceCall2(voiceChatInfo!!.getCallId())
                    }
                    finish()
                    return
                }
                // Not type 1 or 3, and the timer is running: the connected call is closed with
                // RECEIVER_CLOSE.
                if (callTimer!!.visibility == View.VISIBLE) {
                    val messageIdCancel = ChatTextFormatter.generateMessageId()
                    val commandMessageToSaveServer = CommandMessage()
                    commandMessageToSaveServer.setType(12)
                    commandMessageToSaveServer.setMessageId(messageIdCancel)
                    sendHangupMessage = voiceChatInfo != null
                    if (sendHangupMessage) {
                        val receiverId = voiceChatInfo!!.getUserId()
                        val voiceRoomMessage = VoiceRoomMessage<Any>()
                        voiceRoomMessage.setCurrentTime(ServerClock.getInstance().getServerTime())
                        voiceRoomMessage.setFunctionType("VOICE_CALL_RECEIVER_CLOSE")
                        voiceRoomMessage.setMessageType("PHONE_CALL")
                        voiceRoomMessage.setSourceType("command_msg")
                        voiceRoomMessage.setSenderId(CurrentUserHelper.getCurrentUserId())
                        voiceRoomMessage.setSenderImUid(CurrentUserHelper.getCurrentImUid())
                        voiceRoomMessage.setReceiverId(receiverId)
                        voiceRoomMessage.setMessageId(messageIdCancel)
                        val receiverIds = HashSet<Long>()
                        receiverIds.add(receiverId)
                        voiceRoomMessage.setReceiverIds(receiverIds)
                        val content = GsonConverter.toJson(voiceRoomMessage)
                        val receiverImId = receiverId.toString()
                        TencentImHelper.getInstance().sendTextMessageTo(content, receiverImId)
                    }
                    sendCallEndedBroadcast()
                    RtcEngineHolder.getInstance().endCall(13)
                    if (voiceChatInfo != null) {
                        val callDuration = SystemClock.elapsedRealtime() - callStartElapsed
                        // Same record and end log as the close above. Here both end-log flags are
                        // false.
                        if (voiceChatInfo != null && callDuration > 0L) {
                            val durationText = ResourceUtil.getString(R.string.call_duration, TimeUtil.toTimeStr(callDuration))
                            val senderImUid = voiceChatInfo!!.getUserId()
                            val channelName = voiceChatInfo!!.getStreamChannel()
                            val callId = voiceChatInfo!!.getSenderId()
                            TencentImHelper.getInstance().sendVoiceCallMessage(senderImUid, callId, durationText, channelName)
                            LoggerUtils.logVoiceCallEnd(voiceChatInfo!!.getUserId(), voiceChatInfo!!.getSenderCountryName(), voiceChatInfo!!.getCallId(), voiceChatInfo!!.isSenderIsPlayer(), false, callDuration / 1000.0f, false)
                        }
                        cancelVoiceCall2(voiceChatInfo!!.getCallId())
                    }
                    val hangupMsg = getString(R.string.hung_up)
                    ToastHelper.showToastText(hangupMsg)
                    finish()
                    return
                }
                // Not type 1 or 3 and never connected, so the incoming call is refused. This path
                // sends no call record and logs a refusal instead.
                val messageIdCancel = ChatTextFormatter.generateMessageId()
                sendHangupMessage = voiceChatInfo != null
                if (sendHangupMessage) {
                    val receiverId = voiceChatInfo!!.getUserId()
                    val voiceRoomMessage = VoiceRoomMessage<Any>()
                    voiceRoomMessage.setCurrentTime(ServerClock.getInstance().getServerTime())
                    voiceRoomMessage.setFunctionType("RECEIVE_REFUSE_VOICE_CALL")
                    voiceRoomMessage.setMessageType("PHONE_CALL")
                    voiceRoomMessage.setSourceType("command_msg")
                    voiceRoomMessage.setSenderId(CurrentUserHelper.getCurrentUserId())
                    voiceRoomMessage.setSenderImUid(CurrentUserHelper.getCurrentImUid())
                    voiceRoomMessage.setReceiverId(receiverId)
                    voiceRoomMessage.setMessageId(messageIdCancel)
                    val receiverIds = HashSet<Long>()
                    receiverIds.add(receiverId)
                    voiceRoomMessage.setReceiverIds(receiverIds)
                    val content = GsonConverter.toJson(voiceRoomMessage)
                    val receiverImId = receiverId.toString()
                    TencentImHelper.getInstance().sendTextMessageTo(content, receiverImId)
                }
                RtcEngineHolder.getInstance().endCall(14)
                sendCallEndedBroadcast()
                if (voiceChatInfo != null) {
                    LoggerUtils.logVoiceCallRefuse(voiceChatInfo!!.getUserId(), voiceChatInfo!!.getSenderCountryName(), voiceChatInfo!!.getCallId(), voiceChatInfo!!.isSenderIsPlayer(), false, (System.currentTimeMillis() - startCallTime) / 1000.0f)
                    cancelVoiceCall2(voiceChatInfo!!.getCallId())
                }
                finish()
                return
            }

            // Accepting needs the microphone permission. Work happens only in onGranted, and the
            // rationale handler always asks again.
            R.id.btn_accept -> {
                PermissionUtils
                    .permission("MICROPHONE")
                    .rationale(PermissionRationaleHandler())
                    .callback(object : PermissionCallback(this, supportFragmentManager) {
                        // Reports the click along with whether call info was missing. With info
                        // present it sends RECEIVE_ACCEPT to the peer, joins the RTC channel using
                        // the stream token, channel and current user id, and reports the waiting
                        // time.
                        override fun onGranted(permissionsGranted: List<String>) {
                            val isInfoEmpty = voiceChatInfo == null
                            val acceptClickEvent = StatisticUtils("VOICE_CALL_ACCEPT_CLICK")
                            acceptClickEvent.addParam("is_voice_chat_info_empty", isInfoEmpty.toString())
                            acceptClickEvent.report()
                            val messageIdAccept = ChatTextFormatter.generateMessageId()
                            val acceptCommandMessageUseType = CommandMessage()
                            acceptCommandMessageUseType.setType(6)
                            acceptCommandMessageUseType.setMessageId(messageIdAccept)
                            if (voiceChatInfo != null) {
                                val receiverId = voiceChatInfo!!.getUserId()
                                val voiceRoomMessage = VoiceRoomMessage<Any>()
                                voiceRoomMessage.setCurrentTime(ServerClock.getInstance().getServerTime())
                                voiceRoomMessage.setFunctionType("RECEIVE_ACCEPT_VOICE_CALL")
                                voiceRoomMessage.setMessageType("PHONE_CALL")
                                voiceRoomMessage.setSourceType("command_msg")
                                voiceRoomMessage.setSenderId(CurrentUserHelper.getCurrentUserId())
                                voiceRoomMessage.setSenderImUid(CurrentUserHelper.getCurrentImUid())
                                voiceRoomMessage.setReceiverId(receiverId)
                                voiceRoomMessage.setMessageId(messageIdAccept)
                                val receiverIds = HashSet<Long>()
                                receiverIds.add(receiverId)
                                voiceRoomMessage.setReceiverIds(receiverIds)
                                val content = GsonConverter.toJson(voiceRoomMessage)
                                val receiverImId = receiverId.toString()
                                TencentImHelper.getInstance().sendTextMessageTo(content, receiverImId)
                                RtcEngineHolder.getInstance()
                                    .joinChannel(
                                        this@VoiceChatActivity,
                                        voiceChatInfo!!.getStreamToken(),
                                        voiceChatInfo!!.getStreamChannel(),
                                        currentUser!!.getId(),
                                        false,
                                        null,
                                        false,
                                        false
                                    )
                                val peerId = voiceChatInfo!!.getUserId()
                                val peerCountry = voiceChatInfo!!.getSenderCountryName()
                                val callId = voiceChatInfo!!.getCallId()
                                val isPlayerCall = voiceChatInfo!!.isSenderIsPlayer()
                                val tick = (System.currentTimeMillis() - startCallTime) / 1000.0f
                                val acceptEvent = StatisticUtils("VOICE_CALL_ACCEPT")
                                androidx.constraintlayout.core.state.b_2.addTwoParams(peerId, acceptEvent, "voice_with_id", "voice_with_country", peerCountry)
                                acceptEvent.addParam("room_id", callId)
                                acceptEvent.addParam("voice_with_status", if (isPlayerCall) "talent" else "user")
                                acceptEvent.addParam("caller_status", "false")
                                acceptEvent.addParam("waiting_duration", StringUtil.getFloatString(tick))
                                acceptEvent.report()
                            }
                            // These UI changes and the server accept run even without call info.
                            // The chronometer is not started here but when the first remote audio
                            // frame arrives.
                            statusText.text = ResourceUtil.getString(R.string.accepting)
                            EventBus.getDefault().post(ReceiverAcceptVoiceCallEvent())
                            incomingControls.visibility = View.GONE
                            bottomControls.visibility = View.VISIBLE
                            val acceptRequest = object : ApiRequest<EmptyData> {
                                override suspend fun getApiService(): HttpResponse<EmptyData>? {
                                    // Reads voiceChatInfo when the request runs, not at click
                                    // time. When it is null, "0" is sent as the call id.
                                    val info = voiceChatInfo
                                    val acceptCall = ApiClient.apiService.acceptCall(
                                        AcceptCallBody(
                                            if (info == null) "0" else info.getCallId()
                                        )
                                    )
                                    return acceptCall.await()
                                }
                            }
                            ApiRequestCompatHelper.sendHttpRequest(ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, acceptRequest, AcceptCallResponseBehavior())
                        }
                    })
                    .request()
                return
            }

            // Opens the order dialog for the player only after the player detail has loaded.
            R.id.linear_layout_order -> {
                if (playerDetail != null) {
                    VoiceCallOrderDialog.Launcher.show(supportFragmentManager, playerDetail!!, MakeOrderSource.VOICE_CALL)
                }
            }
        }
    }

    /**
     * Back presses are swallowed. The screen closes only through minimize, hangup, the overlay
     * result or a call event.
     */
    override fun onBackPressed() {
    }

    /**
     * Two list requests, received orders and ongoing orders, each with a callback built on this
     * activity. Nothing is sent without call info.
     */
    fun fetchOrders() {
        if (voiceChatInfo != null) {
            ApiRequestCompatHelper.sendHttpRequestList(ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, ReceivedOrderCall(this), OngoingOrderCallback(this))
        }
        if (voiceChatInfo != null) {
            ApiRequestCompatHelper.sendHttpRequestList(ApiRequestCompatHelper.getInstance().scope, Dispatchers.Main, OngoingOrderFetcher(this), OngoingOrderListCallback(this))
        }
    }

    /**
     * Chronometer shows elapsedRealtime minus base, e.g. a base 30,000 ms in the past shows 00:30,
     * and "%s" adds no extra text. It switches to the in-call controls and hides the status text
     * first, because refreshOrderList returns early while that text is visible.
     */
    fun startCallTimer(startElapsed: Long) {
        if (callTimer == null) {
            return
        }
        callTimer!!.base = startElapsed
        callTimer!!.format = "%s"
        callTimer!!.start()
        callTimer!!.visibility = View.VISIBLE
        statusText.visibility = View.GONE
        audioButton.visibility = View.VISIBLE
        silentButton.visibility = View.VISIBLE
        acceptButton.visibility = View.GONE
        incomingControls.visibility = View.GONE
        bottomControls.visibility = View.VISIBLE
        refreshOrderList()
    }

    /**
     * Rebuilds the order panel from orders. Nulls are skipped, and an order whose id matches an
     * earlier kept non-null id is skipped, while null-id orders are always kept. Example: [A(1),
     * null, B(2), A'(1), C(null)] gives [A, B, C].
     */
    fun refreshOrderList() {
        if (orderList == null) {
            return
        }
        if (statusText.visibility == View.VISIBLE) {
            return
        }
        val uniqueOrders = ArrayList<Order?>()
        if(orders.size > 0) {
            for (order in orders) {
                var isPresent = order == null
                if (!uniqueOrders.isEmpty() && order != null) {
                    for(existing in uniqueOrders) {
                        val orderId = existing!!.id
                        if (orderId != null && orderId == order.id) {
                            isPresent = true
                            break
                        }
                    }
                }
                if (!isPresent) {
                    uniqueOrders.add(order)
                }
            }
        }
        // More than three unique orders get a fixed 180dp panel so the list scrolls inside it.
        // Fewer wrap their content. Both keep 15dp side margins and a 30dp top margin, placed
        // relative to controls_bottom.
        if (uniqueOrders.size > 3) {
            val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(this, 180.0f).toInt())
            layoutParams.setMarginEnd(DisplayUtils.dpToPx(this, 15.0f).toInt())
            layoutParams.setMarginStart(DisplayUtils.dpToPx(this, 15.0f).toInt())
            layoutParams.addRule(3, R.id.controls_bottom)
            layoutParams.topMargin = DisplayUtils.dpToPx(this, 30.0f).toInt()
            orderContainer.layoutParams = layoutParams
        } else {
            val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.setMarginEnd(DisplayUtils.dpToPx(this, 15.0f).toInt())
            layoutParams.setMarginStart(DisplayUtils.dpToPx(this, 15.0f).toInt())
            layoutParams.topMargin = DisplayUtils.dpToPx(this, 30.0f).toInt()
            layoutParams.addRule(3, R.id.controls_bottom)
            orderContainer.layoutParams = layoutParams
        }
        // With no orders, a player caller still sees the panel with the empty hint, and otherwise
        // the panel is hidden. voiceChatInfo must be non-null here.
        if (uniqueOrders.isEmpty()) {
            if (voiceChatInfo!!.isSenderIsPlayer()) {
                orderList!!.visibility = View.GONE
                emptyOrderHint.visibility = View.VISIBLE
                orderContainer.visibility = View.VISIBLE
            } else {
                orderContainer.visibility = View.GONE
            }
            return
        }

        // The adapter is created once and filled silently before it is attached. Later refreshes
        // use setData on the existing adapter.
        val adapter = orderAdapter
        if (adapter == null) {
            orderList!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            orderAdapter = VoiceChatOrderAdapter(this)
            orderAdapter!!.setDataSilently(uniqueOrders)
            orderList!!.adapter = orderAdapter
        } else {
            adapter.setData(uniqueOrders)
        }
        emptyOrderHint.visibility = View.GONE
        orderList!!.visibility = View.VISIBLE
        orderContainer.visibility = View.VISIBLE
    }

    /**
     * First peer audio means the call is connected. Types 1 to 4 hide the status, set
     * callStartElapsed to now and start the timer; types 2 and 4 also bring back mic and speaker.
     * Other types only report. voiceChatInfo is dereferenced with !!.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveFirstRemoteAudioFrameEvent(event: FirstRemoteAudioFrameEvent?) {
        val infoType = voiceChatInfo!!.getType()
        when (infoType) {
            1 -> {
                statusText.visibility = View.GONE
                refreshOrderList()
                callStartElapsed = SystemClock.elapsedRealtime()
                startCallTimer(callStartElapsed)
            }

            2, 4 -> {
                statusText.visibility = View.GONE
                audioButton.visibility = View.VISIBLE
                silentButton.visibility = View.VISIBLE
                acceptButton.visibility = View.GONE
                refreshOrderList()
                callStartElapsed = SystemClock.elapsedRealtime()
                startCallTimer(callStartElapsed)
            }

            3 -> {
                statusText.visibility = View.GONE
                refreshOrderList()
                callStartElapsed = SystemClock.elapsedRealtime()
                startCallTimer(callStartElapsed)
            }
        }
        val typeText = infoType.toString()
        androidx.constraintlayout.core.state.f_2.reportWithTwoParams(typeText, "type", "VOICE_CALL_FIRST_REMOTE_AUDIO_FRAME_EVENT", "type", typeText)
    }

    /**
     * The caller cancelled, so the screen closes without a toast. These event handlers do not end
     * the RTC call themselves.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRefuseVoiceCallEvent(event: VoiceCallCallerCancelEvent?) {
        finish()
    }

    /**
     * Refusal shows the hung-up toast before closing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRefuseVoiceCallEvent(event: RefuseVoiceCallEvent?) {
        ToastHelper.showToastText(getString(R.string.hung_up))
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceCallCallerCloseEvent(event: VoiceCallCallerCloseEvent?) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceCallReceiverCloseEvent(event: VoiceCallReceiverCloseEvent?) {
        finish()
    }

    /**
     * Closes only when the event uid is non-negative and equals the call's sender or user id;
     * other uids are ignored. A positive connected time first sends the call record and end log.
     * The event itself must be non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceCallLiveRoomEvent(event: VoiceCallLiveRoomEvent?) {
        val uid = event!!.getUid()
        if (uid != null && uid >= 0L && voiceChatInfo != null) {
            val senderId = voiceChatInfo!!.getSenderId()
            val userId = voiceChatInfo!!.getUserId()
            if (uid == senderId || uid == userId) {
                val callDuration = SystemClock.elapsedRealtime() - callStartElapsed
                if (callDuration > 0L) {
                    val durationText = ResourceUtil.getString(R.string.call_duration, TimeUtil.toTimeStr(callDuration))
                    val senderImUid = voiceChatInfo!!.getUserId()
                    val channelName = voiceChatInfo!!.getStreamChannel()
                    val callId = voiceChatInfo!!.getSenderId()
                    TencentImHelper.getInstance().sendVoiceCallMessage(senderImUid, callId, durationText, channelName)
                    LoggerUtils.logVoiceCallEnd(voiceChatInfo!!.getUserId(), voiceChatInfo!!.getSenderCountryName(), voiceChatInfo!!.getCallId(), voiceChatInfo!!.isSenderIsPlayer(), true, callDuration / 1000.0f, false)
                }
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveLineBusyEvent(event: VoiceCallLineBusyEvent?) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceCallTimeOutEvent(event: VoiceCallTimeOutEvent?) {
        finish()
    }

    /**
     * Sets the status text to the accepting string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveSendMSGFailEvent(event: AcceptVoiceCallEvent?) {
        statusText.text = ResourceUtil.getString(R.string.accepting)
    }

    /**
     * Clears the old list first so the next fetch does not stack on stale orders.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveUpdateOrderEvent(event: UpdateOrderEvent?) {
        orders.clear()
        fetchOrders()
    }

    /**
     * Handles gift messages aimed at the peer only (targetUid equals the call's user id). A "more"
     * message type becomes GOODLUCK, anything else BASIC. The main gift goes to playGift, and its
     * award gifts go straight onto the queue to play after it, with a missing count becoming 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReceiveGiftEvent(message: GiftMessage?) {
        if (message == null) {
            return
        }
        val targetUid = message.targetUid
        val userId = voiceChatInfo?.getUserId()
        if (targetUid == null || userId == null || targetUid != userId) {
            return
        }
        val gift = message.gift
        if (gift == null) {
            return
        }
        val giftObj = Gift()
        if ("more" == gift.getGiftMsgType()) {
            giftObj.setGiftType(Gift.GiftType.GOODLUCK.getType())
        } else {
            giftObj.setGiftType(Gift.GiftType.BASIC.getType())
        }
        giftObj.setGiftId(gift.getGiftId())
        giftObj.setGiftName(gift.getGiftName())
        giftObj.setGiftAv(gift.getGiftAv())
        giftObj.setGiftIco(gift.getGiftIco())
        giftObj.setGiftImg(gift.getGiftImg())
        giftObj.setAvHorizontal(gift.getAvHorizontal())
        giftObj.setAvVertical(gift.getAvVertical())
        giftObj.setSendGiftCount(gift.getGiftCountPerPlayer())
        playGift(giftObj)
        val giftAttach = gift.getGiftAttach()
        if (giftAttach == null) {
            return
        }
        val awards = giftAttach.awards
        if (awards == null || awards.isEmpty()) {
            return
        }
        for (award in awards) {
            val gift2 = Gift()
            gift2.setGiftId(award.giftId)
            gift2.setGiftName(award.giftName)
            gift2.setGiftAv(award.giftAv)
            gift2.setGiftIco(award.giftIco)
            gift2.setGiftImg(award.giftImg)
            gift2.setAvHorizontal(award.avHorizontal?.toString())
            gift2.setAvVertical(award.avVertical?.toString())
            gift2.setSendGiftCount(award.giftCount ?: 0)
            pendingGifts.add(gift2)
        }
    }

    /**
     * Handles gift messages that are not voice-room ones and target the peer. Only the first
     * notify entry and its first receiver are used. The gift comes from giftInfos by id and is
     * changed in place: "box" sets GOODLUCK, otherwise BASIC, and the receiver count is applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveGiftMessageV2(giftMessage: GiftMessageV2?) {
        if (giftMessage == null || giftMessage.isVoiceRoom == true || voiceChatInfo == null) {
            return
        }
        val targetUid = giftMessage.targetUid
        val voiceChatUserId = voiceChatInfo!!.getUserId()
        if (targetUid == null || voiceChatUserId == null || targetUid != voiceChatUserId) {
            return
        }
        val giftInfosMap = giftMessage.giftInfos
        if (giftInfosMap == null || giftInfosMap.isEmpty()) {
            return
        }
        val giftNotifyList: List<GiftNotify>? = giftMessage.giftNotifyList
        if (giftNotifyList == null || giftNotifyList.isEmpty()) {
            return
        }
        val giftNotify = giftNotifyList[0]
        if (giftNotify != null) {
            val receivers = giftNotify.receivers
            if (receivers == null || receivers.isEmpty()) {
                return
            }
            val receiver = receivers[0]
            val gift = giftInfosMap[giftNotify.giftId]
            if (gift != null) {
                if ("box" == giftMessage.handleType) {
                    gift.setGiftType(Gift.GiftType.GOODLUCK.getType())
                } else {
                    gift.setGiftType(Gift.GiftType.BASIC.getType())
                }
                if (receiver != null) {
                    gift.setSendGiftCount(receiver.count)
                }
                playGift(gift)
                val insideGifts = giftNotify.insideGifts
                if (insideGifts == null || insideGifts.isEmpty()) {
                    return
                }
                // Inside gifts with no receiver, or with no entry in giftInfos, are skipped. The
                // rest are copied from the map entry, given their own count and receiver, and
                // queued behind the main gift.
                for (insideGift in insideGifts) {
                    if (insideGift == null) {
                        continue
                    }
                    val giftReceiverUid = insideGift.receiverId
                    if (giftReceiverUid == null) {
                        continue
                    }
                    val insideGiftResource: Gift? = giftInfosMap[insideGift.giftId]
                    if (insideGiftResource == null) {
                        continue
                    }
                    val giftObj = insideGiftResource.copyGift()
                    if (giftObj == null) {
                        continue
                    }
                    giftObj.setSendGiftCount(insideGift.count)
                    giftObj.setReceiverId(giftReceiverUid)
                    pendingGifts.add(giftObj)
                }
            }
        }
    }

    /**
     * Shows a gift bubble only when it has a comboId and links the current user and the peer, in
     * either direction. The peer's user id is dereferenced with !!.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceRoomBoxMessage(chatGiftBubble: ChatGiftBubble?) {
        if (chatGiftBubble == null || voiceChatInfo == null || bubbleView == null) {
            return
        }
        val giftBubble = chatGiftBubble.giftBubble
        if (giftBubble == null) {
            return
        }
        if (TextUtils.isEmpty(giftBubble.comboId)) {
            return
        }
        if ((CurrentUserHelper.getCurrentUserId() == chatGiftBubble.senderUserId && voiceChatInfo!!.getUserId()!!.toLong() == chatGiftBubble.receiverId)
            || (CurrentUserHelper.getCurrentUserId() == chatGiftBubble.receiverId && voiceChatInfo!!.getUserId()!!.toLong() == chatGiftBubble.senderUserId)) {
            bubbleView!!.showBubble(BubbleInfo<Any>(BubbleType.BASIC_GIFT, giftBubble))
        }
    }

    /**
     * Local broadcast telling the floating-window presenter to dismiss itself. Hangup and the
     * notification path send it.
     */
    fun sendCallEndedBroadcast() {
        val intent = Intent(FloatChatPresenter.actionDismissFloating)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Marks the peer as the active chat in ReceiveGiftHelper. Gift messages it holds for that peer
     * are replayed through the same handlers and then cleared. Below SDK 31 all of the app's
     * notifications are cancelled on resume.
     */
    override fun onResume() {
        super.onResume()
        if (voiceChatInfo != null) {
            val receiveGiftHelper = ReceiveGiftHelper
            receiveGiftHelper.setChatUserId(voiceChatInfo!!.getUserId())
            val giftMessageV1 = receiveGiftHelper.getGiftMessage(voiceChatInfo!!.getUserId())
            if (giftMessageV1 != null) {
                onReceiveReceiveGiftEvent(giftMessageV1)
                receiveGiftHelper.clearGiftMessage(voiceChatInfo!!.getUserId())
            }
            val giftMessageV2 = receiveGiftHelper.getGiftMessageV2(voiceChatInfo!!.getUserId())
            if (giftMessageV2 != null) {
                onReceiveGiftMessageV2(giftMessageV2)
                receiveGiftHelper.clearGiftMessage(voiceChatInfo!!.getUserId())
            }
        }
        if (Build.VERSION.SDK_INT < 31) {
            NotificationManagerCompat.from(com.blankj.utilcode.util.Utils.getApp()).cancelAll()
        }
    }

    /**
     * Stops and releases the chronometer and detaches the gift player. It resets
     * ReceiveGiftHelper's chat user to 0 and unregisters from EventBus, all before
     * super.onDestroy.
     */
    override fun onDestroy() {
        if (callTimer != null) {
            callTimer!!.stop()
            callTimer = null
        }
        if (giftView != null) {
            giftView!!.detach()
        }
        ReceiveGiftHelper.setChatUserId(0L)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Engine audio callbacks are passed to runOnUiThread, so the views are touched on the main
     * thread whatever thread calls in.
     */
    inner class AudioVolumeCallback : AudioEventListener {
        override fun onAudioVolumeIndication(audioVolumeInfoArr: Array<IRtcEngineEventHandler.AudioVolumeInfo?>?, totalVolume: Int) {
            runOnUiThread(VolumeUpdateRunnable(audioVolumeInfoArr, totalVolume))
        }

        override fun onUserMuteAudio(uid: Int, muted: Boolean) {
            runOnUiThread(MuteStateRunnable(muted, uid))
        }

        /**
         * Only a mute by the peer uid hides the peer's (left) animation. Unmuting shows nothing;
         * the next volume update does.
         */
        inner class MuteStateRunnable(private val muted: Boolean, private val uid: Int) : Runnable {
            override fun run() {
                if (isDestroyed || isFinishing) {
                    return
                }
                val currentVoiceChatInfo = voiceChatInfo
                if (currentVoiceChatInfo != null && muted && uid.toLong() == currentVoiceChatInfo.getUserId().toLong()) {
                    leftSpeakingAnim.visibility = View.GONE
                }
            }
        }

        /**
         * An empty report hides both animations. A single uid 0 entry is the local user: right
         * shows when volume > 3, so 3 hides it and 4 shows it. Otherwise left shows when any entry
         * with the peer's uid has volume > 0.
         */
        inner class VolumeUpdateRunnable(private val audioVolumeInfoArr: Array<IRtcEngineEventHandler.AudioVolumeInfo?>?, totalVolume: Int) : Runnable {
            override fun run() {
                if (isFinishing || isDestroyed) {
                    return
                }
                if (audioVolumeInfoArr == null || audioVolumeInfoArr.size <= 0) {
                    leftSpeakingAnim.visibility = View.GONE
                    rightSpeakingAnim.visibility = View.GONE
                    return
                }
                if (audioVolumeInfoArr.size == 1) {
                    // uid 0 is the local user
                    val selfInfo = audioVolumeInfoArr[0]!!
                    if (selfInfo.uid == 0) {
                        rightSpeakingAnim.visibility = if (selfInfo.volume > 3) View.VISIBLE else View.GONE
                        return
                    }
                }
                val currentVoiceChatInfo = voiceChatInfo
                if (currentVoiceChatInfo != null) {
                    val userId = currentVoiceChatInfo.getUserId()
                    val isLeftSpeaking = audioVolumeInfoArr.any { info -> info != null && info.uid.toLong() == userId.toLong() && info.volume > 0 }
                    leftSpeakingAnim.visibility = if (isLeftSpeaking) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * The accept-call response only gets logged, and a failure does not change the screen.
     */
    class AcceptCallResponseBehavior : ApiCallback<EmptyData>() {
        override fun onResponse(response: HttpResponse<EmptyData>?) {
            com.blankj.utilcode.util.LogUtils.d("VoiceCall  acceptCall response :$response")
        }

        override fun onFailure() {
            com.blankj.utilcode.util.LogUtils.d("VoiceCall  acceptCall response fail:")
        }
    }

    /**
     * Always asks for the permission again, without showing a rationale.
     */
    class PermissionRationaleHandler : PermissionUtils.OnRationaleListener {
        override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
            shouldRequest.again(true)
        }
    }
}
