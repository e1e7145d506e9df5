package com.caldetia.android.ui.chat.voicechat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.PayVoiceChat
import com.caldetia.android.data.model.PayVoiceChatInfo
import com.caldetia.android.databinding.ActivityPayVoiceChatBinding
import com.caldetia.android.event.FirstRemoteAudioFrameEvent
import com.caldetia.android.event.RefuseVoiceCallEvent
import com.caldetia.android.event.VoiceCallCallerCancelEvent
import com.caldetia.android.event.VoiceCallTimeOutEvent
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.applyService.activity.MultiActionClickListener
import com.caldetia.android.ui.chat.adapter.ActionClickListener2
import com.caldetia.android.ui.chat.adapter.ChatActionClickListener5
import com.caldetia.android.ui.chat.adapter.MultiTextClickListener
import com.caldetia.android.ui.chat.viewModel.PayVoiceChatViewModel
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.setDebounceClick
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.wallet.TopUpActivity
import com.caldetia.android.utils.RtcEngineHolder
import com.caldetia.android.utils.StatisticUtils
import app.reply.ActivityClickListener
import app.reply.ViewClickRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The paid voice call screen. It shows the call that FloatChatPresenter holds (the outgoing call
 * while it rings, the incoming call with accept and reject, then the connected call with mute,
 * speaker, gift, message, top-up and hang-up), and hands the actions to the action classes beside
 * it. Minimizing closes the screen and leaves the call in the floating view.
 */
class PayVoiceChatActivity : BaseActivity() {

    lateinit var binding: ActivityPayVoiceChatBinding

    val viewModel: PayVoiceChatViewModel by lazy {
        ViewModelProvider(this)[PayVoiceChatViewModel::class.java]
    }

    /** The same view model, under the names the call actions read it by. */
    val payVoiceChatViewModel: PayVoiceChatViewModel
        get() = viewModel
    val voiceChatViewModel: PayVoiceChatViewModel
        get() = viewModel

    var payVoiceChatInfo: PayVoiceChatInfo? = null

    /** The call shown, under the name the end-of-call handlers read it by. */
    val voiceChatInfo: PayVoiceChatInfo?
        get() = payVoiceChatInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayVoiceChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)

        binding.minimizeButton.setOnClickListener(ViewClickRouter(this, 3))
        binding.hangupButton.setOnClickListener(ActivityClickListener(this, 3))
        binding.rejectButton.setOnClickListener(MultiActionClickListener(this, 2))
        binding.acceptButton.setOnClickListener(ActionClickListener2(this, 2))
        binding.speakerButton.setOnClickListener(ChatActionClickListener5(this, 3))
        binding.muteButton.setOnClickListener(MultiTextClickListener(2, this, binding))
        binding.giftButton.setDebounceClick(action = OpenGiftDialogAction(this))
        binding.messageButton.setDebounceClick(action = SendMessageAction(this))
        binding.lowBalanceTopUp.setDebounceClick(action = OpenTopUpFromLowBalanceAction(this))
        binding.topUpButton.setDebounceClick(action = OpenTopUpFromOtherButtonAction(this))

        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** Takes the call from the intent; without one there is nothing to show and the screen closes. */
    fun handleIntent(intent: Intent?) {
        val info = intent?.getParcelableExtra<PayVoiceChatInfo>("data")
        if (info == null) {
            finish()
            return
        }
        payVoiceChatInfo = info
        binding.avatarImage.loadCircleImage(info.targetAvatar, R.drawable.ic_default_avatar)
        binding.nickText.text = info.targetNick
        binding.speakerButton.isSelected = RtcEngineHolder.getInstance().speakerOn
        binding.muteButton.isSelected = RtcEngineHolder.getInstance().isMuted
        refreshVoiceChatState(this)
    }

    /** The call was accepted: the in-call controls and the call timer are shown. */
    fun startVoiceChat() {
        refreshVoiceChatState(this)
    }

    /** The result of the accept request, as AcceptVoiceCallHandler takes it. */
    fun onAcceptVoiceCall(result: Any?, targetId: Long) {
        AcceptVoiceCallHandler(this, targetId).invoke(result as Int?)
    }

    /** Whether the microphone may be asked for: a call is shown and the screen is not closing. */
    fun checkPermission(requestType: Int): Boolean {
        return payVoiceChatInfo != null && !isFinishing && !isDestroyed
    }

    /** The callee rejected: the call is logged as refused and the screen closes. */
    fun handleRejectResult() {
        payVoiceChatInfo?.targetId?.let { logCallEnd(it, "VOICE_CALL_RECEIVER_REFUSE") }
        finishWithReason(14)
    }

    fun showError(code: Int) {
        AppToast.showOnAnyThread(getString(R.string.pay_voice_chat_error, code))
    }

    /** null: the screen is minimized and the call goes on in the floating view; else the call ends. */
    fun finishCall(reason: Int?) {
        if (reason != null) {
            finishWithReason(reason)
            return
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(FloatChatPresenter.actionShowFloating))
        finish()
    }

    /** Ends the call on the engine for the given reason, drops the floating view and closes. */
    fun finishWithReason(reason: Int) {
        RtcEngineHolder.getInstance().endCall(reason)
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(FloatChatPresenter.actionDismissFloating))
        finish()
    }

    fun logCallAction(action: String) {
        LoggerUtils.logCallPageClick(action)
    }

    fun logCallEnd(targetId: Long, reason: String) {
        StatisticUtils(reason).apply {
            put("target_id", targetId)
            put("call_id", payVoiceChatInfo?.id)
            trackAll()
        }
    }

    /** The other side's first audio frame connects the call, as FloatChatPresenter marks it (status 3). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFirstRemoteAudioFrameEvent(event: FirstRemoteAudioFrameEvent?) {
        payVoiceChatInfo?.voiceChatStatus = 3
        refreshVoiceChatState(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefuseVoiceCallEvent(event: RefuseVoiceCallEvent?) {
        AppToast.showResource(R.string.hung_up)
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceCallCallerCancelEvent(event: VoiceCallCallerCancelEvent?) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceCallTimeOutEvent(event: VoiceCallTimeOutEvent?) {
        finish()
    }

    /** Opens the paid voice call screens. */
    object PayVoiceChatLauncher {
        @JvmStatic
        fun start(context: Context, info: PayVoiceChatInfo) {
            PayVoiceChatActivity.start(context, info)
        }

        /** Calls targetId and opens the screen once the call is created. */
        @JvmStatic
        fun start(context: Context, scope: LifecycleCoroutineScope, targetId: Long) {
            scope.launch(Dispatchers.IO) {
                startCall(targetId, context)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        fun start(context: Context, info: PayVoiceChatInfo) {
            // A call that the back end placed for this user (a player taking a match) and that the app has
            // not taken yet is shown and joined as startCall does a call placed from a chat.
            if (info.voiceChatType == null && info.callerId == CurrentUserHelper.currentUserId) {
                ThreadExecutor.runOnUI {
                    info.voiceChatType = 1
                    info.voiceChatStatus = 1
                    info.initiateCallTime = SystemClock.elapsedRealtime()
                    LocalBroadcastManager.getInstance(MyApplication.instance!!).sendBroadcast(Intent(FloatChatPresenter.actionShowVoiceChat).putExtra("data", info))
                    RtcEngineHolder.getInstance().joinChannel(context, info.streamToken, info.streamChannel, CurrentUserHelper.currentUserId, isAdmin = false, null, highQuality = false, loadingCache = false)
                }
                return
            }
            val intent = Intent(context, PayVoiceChatActivity::class.java)
            intent.putExtra("data", info)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Shows the state of the call: status 1 rings (accept and reject for the callee, the
         * waiting text for the caller), status 2 (accepted) and 3 (the other side heard) are connected
         * (the in-call controls and the timer).
         */
        fun refreshVoiceChatState(activity: PayVoiceChatActivity) {
            val info = activity.payVoiceChatInfo ?: return
            val binding = activity.binding
            val isCaller = info.voiceChatType == 1
            val connected = info.voiceChatStatus == 2 || info.voiceChatStatus == 3
            binding.incomingControls.setVisible(!connected && !isCaller)
            binding.callControls.setVisible(connected || isCaller)
            binding.muteButton.setVisible(connected)
            binding.speakerButton.setVisible(connected)
            binding.giftButton.setVisible(connected)
            binding.messageButton.setVisible(connected)
            binding.callTimer.setVisible(connected)
            binding.statusText.setVisible(!connected)
            if (connected) {
                binding.callTimer.base = info.acceptCallTime ?: SystemClock.elapsedRealtime()
                binding.callTimer.start()
            } else {
                binding.statusText.setText(
                    if (isCaller) R.string.waiting_for_acceptance else R.string.pay_voice_chat_incoming
                )
            }
        }

        fun logAction(action: String) {
            LoggerUtils.logCallPageClick(action)
        }

        fun logPanelAction(action: String) {
            LoggerUtils.logVoiceCallInCoupleClick(action)
        }

        fun logVoiceCallAction(targetId: Long, action: String) {
            StatisticUtils(action).apply {
                put("target_id", targetId)
                trackAll()
            }
        }

        /** Hang up. */
        fun handleClick(activity: PayVoiceChatActivity, v: View) {
            CallAction(activity).invoke()
        }

        /** Reject the incoming call. */
        fun onViewClick(activity: PayVoiceChatActivity, v: View) {
            RejectCallAction(activity).invoke()
        }

        /** Accept the incoming call, once the microphone is granted. */
        fun onActionClick(activity: PayVoiceChatActivity, v: View) {
            MicPermissionRequestAction(activity).invoke()
        }

        /** Loudspeaker on or off. */
        fun handleViewClick(activity: PayVoiceChatActivity, v: View) {
            LoudspeakerToggleAction(activity, v).invoke()
        }

        /** Microphone on or off. */
        fun handleViewClick(v: View, binding: ActivityPayVoiceChatBinding, activity: PayVoiceChatActivity) {
            ToggleMuteAction(v, binding, activity).invoke()
        }

        /**
         * Starts a paid voice call to targetId. Any failure, including a network error, is caught
         * and only printed, so the caller never sees an exception.
         */
        suspend fun startCall(targetId: Long, context: Context) {
            try {
                val voiceChatResp =
                    ApiClient.getApiServiceV2().payVoiceChat(PayVoiceChat(targetId = targetId)).await()

                // Status 0 means the call was created. The data is marked as an outgoing call
                // (type 1) in the dialing state (status 1) before it is broadcast.
                if (voiceChatResp.status == 0) {
                    withContext(Dispatchers.Main) {
                        voiceChatResp.data.voiceChatType = 1
                        voiceChatResp.data.voiceChatStatus = 1
                        // Uses elapsedRealtime so the call timer is unaffected by changes to the
                        // wall clock.
                        voiceChatResp.data.initiateCallTime = SystemClock.elapsedRealtime()
                        val intent1 = Intent(FloatChatPresenter.actionShowVoiceChat).apply {
                            putExtra("data", voiceChatResp.data)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        // The panel broadcast goes out before joining the RTC channel, so the UI
                        // exists while the join is in progress.
                        LocalBroadcastManager.getInstance(MyApplication.instance!!).sendBroadcast(intent1)

                        RtcEngineHolder.getInstance().joinChannel(
                            context,
                            voiceChatResp.data.streamToken,
                            voiceChatResp.data.streamChannel,
                            CurrentUserHelper.currentUserId,
                            isAdmin = false,
                            null,
                            highQuality = false,
                            loadingCache = false
                        )
                    }
                }

                // Status 10010 sends the user to top-up with the "couple_voice_call" source. Other
                // statuses are ignored.
                if (voiceChatResp.status == 10010) {
                    withContext(Dispatchers.Main) {
                        TopUpActivity.TopUpLauncher.start(context, "couple_voice_call")
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
