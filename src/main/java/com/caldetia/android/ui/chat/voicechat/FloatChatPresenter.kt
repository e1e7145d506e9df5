/*
 * Drives one voice call, free or paid, from ringing to hang-up, and keeps the floating window that
 * shows the call while the user is elsewhere. Broadcasts to callActionReceiver start a call, show
 * the window or dismiss it. EventBus handlers on the main thread then move the call on: accept,
 * first remote audio frame, and the several ways a call can end. Call data lives in voiceChatInfo
 * for free calls and in the shared payVoiceChatInfo for paid ones, and inCall marks a call in
 * progress across instances. A 30-second timeout, an 8-second timeout after the receiver accepts,
 * and a 5-second heartbeat for paid calls all run on one Handler, and every ending path clears
 * them through resetCall.
 */
package com.caldetia.android.ui.chat.voicechat

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.SystemClock
import android.os.Vibrator
import android.text.TextUtils
import app.chat.messaging.TencentImHelper
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.body.CancelVoiceCallBody
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.model.IntimacyChangeMessage
import com.caldetia.android.data.model.PayVoiceCallOutMessage
import com.caldetia.android.data.model.PayVoiceCallTimeChanged
import com.caldetia.android.data.model.PayVoiceChatInfo
import com.caldetia.android.data.model.PayVoiceChatHeart
import com.caldetia.android.data.model.StopPayVoiceChatBody
import com.caldetia.android.data.model.VoiceChatInfo
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.event.AcceptVoiceCallEvent
import com.caldetia.android.event.CloseRandomMatchEvent
import com.caldetia.android.event.FirstRemoteAudioFrameEvent
import com.caldetia.android.event.OnKeyCodeVolumeDownEvent
import com.caldetia.android.event.OnKeyCodeVolumeUpEvent
import com.caldetia.android.event.PayVoiceChatStartEvent
import com.caldetia.android.event.ReceiverAcceptVoiceCallEvent
import com.caldetia.android.event.RefuseVoiceCallEvent
import com.caldetia.android.event.VoiceCallCallerCancelEvent
import com.caldetia.android.event.VoiceCallCallerCloseEvent
import com.caldetia.android.event.VoiceCallLineBusyEvent
import com.caldetia.android.event.VoiceCallLiveRoomEvent
import com.caldetia.android.event.VoiceCallReceiverCloseEvent
import com.caldetia.android.event.VoiceCallTimeOutEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.utils.DisplayUtils
import com.caldetia.android.utils.RtcEngineHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.response.single.ApiCallback
import app.response.single.ApiRequest

/**
 * Holds the Activity it was built with. The ringtone, the floating view and startVoiceChatActivity
 * all use it.
 */
class FloatChatPresenter(var activity: Activity) {

  companion object {
    @JvmField
    val logger = CaldetiaLog(FloatChatPresenter::class.java.simpleName)
    @JvmField
    val actionShowFloating = "action_show_floating"
    @JvmField
    val actionDismissFloating = "action_dismiss_floating"
    @JvmField
    val actionShowVoiceChat = "action_show_voice_chat"

    /**
     * Static, so the paid call's data outlives any one presenter and other code can read it.
     * resetCall(true) sets it back to null.
     */
    @JvmField
    var payVoiceChatInfo: PayVoiceChatInfo? = null

    /**
     * Set when a call is started or shown and cleared by every ending path. The receiver checks it
     * to drop a second incoming call while one is active.
     */
    @JvmField
    var inCall: Boolean = false

    /**
     * The broadcast actions and the in-call flag under the names other screens use for them.
     */
    @JvmField
    val ACTION_CALL_STATE = actionShowFloating
    @JvmField
    val ACTION_CALL_FINISHED = actionDismissFloating
    @JvmField
    val ACTION_INCOMING_CALL = actionShowVoiceChat
    @JvmField
    val ACTION_CALL = actionShowVoiceChat

    /**
     * These four accessors all read the same inCall flag, and only isInVoiceChat's setter writes
     * it.
     */
    var isInVoiceChat: Boolean
      get() = inCall
      set(value) {
        inCall = value
      }

    val isInCall: Boolean
      get() = inCall

    val isCalling: Boolean
      get() = inCall

    val isShowing: Boolean
      get() = inCall

    /**
     * Asks the pay service to stop the given paid call and ignores the reply; only an exception
     * thrown while sending is printed. It is static, so Java callers and the live-room handler can
     * reach it without an instance.
     */
    @JvmStatic
    fun stopPayVoiceChat2(info: PayVoiceChatInfo) {
      try {
        ApiRequestCompatHelper.getInstance().sendHttpRequest(object : ApiRequest<EmptyData> {
          override suspend fun getApiService(): HttpResponse<EmptyData> {
            return ApiClient.getPayApiService().stopPayVoiceChat(
                StopPayVoiceChatBody(info.id, true)).await()
          }
        }, object : ApiCallback<EmptyData>() {
          override fun onResponse(response: HttpResponse<EmptyData>?) {

          }
        })
      } catch (e: java.lang.Exception) {
        e.printStackTrace()
      }
    }
  }

  /**
   * Created lazily by getFloatingView and then kept for the presenter's lifetime. hideFloatingView
   * does nothing while it is still null.
   */
  private var floatingView: FloatingView? = null

  var voiceChatInfo: VoiceChatInfo? = null
  /**
   * Built with the no-argument constructor, so it posts to the looper of the thread that
   * constructs the presenter. The timeout and heartbeat runnables both run here.
   */
  val handler = Handler()

  var vibrator: Vibrator? = null

  var mediaPlayer: MediaPlayer? = null

  /**
   * Wall-clock start of the current call, from System.currentTimeMillis. The cancel, decline and
   * success logs measure setup time from it.
   */
  var callStartTime = 0L
  /**
   * SystemClock.elapsedRealtime of the first remote audio frame. A value of 0 means not yet
   * connected, and the close handlers check for that before they log a duration.
   */
  var connectedTime = 0L

  var audioManager: AudioManager? = null

  /**
   * Read from AudioManager on the first volume key press and then stepped by one per press. Later
   * presses do not read the current volume back.
   */
  var currentVolume: Int? = null
  var maxVolume: Int? = null

  init {
    logger.d("voice new  FloatChatPresenter")
  }

  /**
   * The start time of the current call, which the floating view counts from.
   */
  val chatState: Long
    get() = callStartTime

  val receiver: BroadcastReceiver
    get() = callActionReceiver

  /**
   * Handles three actions. Show floating binds whichever call is present to the view and attaches
   * the view to the window if needed. Dismiss tears the call down. Show voice chat starts a free
   * or paid call from the intent's data extra.
   */
  val callActionReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      logger.d("onReceive intent : " + intent.action)

      if (actionShowFloating == intent.action) {
        // Free-call data is bound in preference to paid data when both are set.
        getFloatingView()?.let {
          if (voiceChatInfo != null) {
            it.bindVoiceChatInfo(voiceChatInfo!!, callStartTime)
          } else if (payVoiceChatInfo != null) {
            it.bindPayInfo(payVoiceChatInfo!!, callStartTime)
          }
          if (!it.isAttached) {
            // While touchDownY is still 0f, x and y are each set to 100dp converted to pixels
            // before attaching. Otherwise the layout params keep their earlier values.
            if (it.touchDownY == 0f) {
              it.layoutParams.x = DisplayUtils.dpToPx(MyApplication.getInstance()!!, 100f).toInt()
              it.layoutParams.y = DisplayUtils.dpToPx(MyApplication.getInstance()!!, 100f).toInt()
            }
            // The view is attached only once; isAttached prevents a second addView of the same
            // root view.
            it.windowManager.addView(it.rootView, it.layoutParams)
            it.isAttached = true
          }

          androidx.media3.common.g_2.report("ZOOM_OUT_CLICK")
          inCall = true
        }

      } else if (actionDismissFloating == intent.action) {
        hideFloatingView()
        resetCall(true)
        inCall = false
      } else if (actionShowVoiceChat == intent.action) {
        // Both reads use the same data extra. Kotlin casts the result on assignment, so the read
        // whose type does not match throws, is caught, and leaves its variable null. The class of
        // the extra therefore picks the branch below.
        var parcelableExtra: VoiceChatInfo? = null
        try {
          parcelableExtra = intent.getParcelableExtra("data")
        } catch (e: Exception) {
          e.printStackTrace()
        }

        var info: PayVoiceChatInfo? = null
        try {
          info = intent.getParcelableExtra("data")
        } catch (e: Exception) {
          e.printStackTrace()
        }

        if (parcelableExtra != null) {
          // If the new callId matches the current free call, its screen is reopened and the method
          // returns before the timeout is reset. A different call while inCall is dropped.
          if (this@FloatChatPresenter.voiceChatInfo != null) {
            if (!TextUtils.isEmpty(parcelableExtra.callId) && parcelableExtra.callId == this@FloatChatPresenter.voiceChatInfo!!.callId) {
              ActivityUtil.startVoiceChatActivity(activity, this@FloatChatPresenter.voiceChatInfo, SystemClock.elapsedRealtime(), callStartTime)
              return
            } else if (inCall) {
              return
            }
          } else {
            if (inCall) {
              return
            }
          }

          this@FloatChatPresenter.voiceChatInfo = parcelableExtra
          // A new free call is stored and its clock started, and the floating view is pointed at
          // it. The sender's avatar is then loaded, and a Glide failure is swallowed so it cannot
          // stop the call.
          callStartTime = System.currentTimeMillis()

          val floatingView = getFloatingView()
          val voiceChatInfo = this@FloatChatPresenter.voiceChatInfo
          if (voiceChatInfo == null) {
            floatingView.hideView()
          }
          floatingView.startMatchTime = 0L
          floatingView.timeStamp = System.currentTimeMillis()
          floatingView.voiceChatInfo = voiceChatInfo
          if (floatingView.avatarView != null && voiceChatInfo != null) {
            try {
              com.bumptech.glide.Glide.with(floatingView.context)
                  .load(voiceChatInfo.senderAvatar)
                  .apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.rectangle_bg_15).fitCenter().dontAnimate())
                  .into(floatingView.avatarView)
            } catch (e: Exception) {

            }
          }

          ActivityUtil.startVoiceChatActivity(activity, this@FloatChatPresenter.voiceChatInfo, SystemClock.elapsedRealtime(), callStartTime)

          // Free calls ring with the dialtone sound.
          startRingtone(false)
        } else {
          if (info == null) {
            return
          }
          if (payVoiceChatInfo != null) {
            // Same rule as the free branch, keyed on id. A matching id reopens the paid screen,
            // and any other call while inCall is dropped.
            if (!TextUtils.isEmpty(info.id) && info.id == payVoiceChatInfo!!.id) {
              PayVoiceChatActivity.start(context, payVoiceChatInfo!!)
              return
            } else if (inCall) {
              return
            }
          } else {
            if (inCall) {
              return
            }
          }

          payVoiceChatInfo = info
          // A random match's call ends the match: its screen closes and its asks stop.
          if (!TextUtils.isEmpty(info.matchType)) CloseRandomMatchEvent.postEvent()
          callStartTime = System.currentTimeMillis()

          val floatingView = getFloatingView()
          val voiceChatInfo = payVoiceChatInfo
          if (voiceChatInfo == null) {
            floatingView.hideView()
          }

          floatingView.startMatchTime = 0L
          floatingView.timeStamp = System.currentTimeMillis()
          floatingView.payChatInfo = voiceChatInfo
          if (floatingView.avatarView != null && voiceChatInfo != null) {
            try {
              com.bumptech.glide.Glide.with(floatingView.context)
                  .load(voiceChatInfo.targetAvatar)
                  .apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.rectangle_bg_15).fitCenter().dontAnimate())
                  .into(floatingView.avatarView)
            } catch (e: Exception) {

            }
          }

          // The start time is stored on the shared info before PayVoiceChatActivity.start receives
          // it.
          payVoiceChatInfo!!.initiateCallTime = callStartTime
          PayVoiceChatActivity.start(context, payVoiceChatInfo!!)

          // The phone rings only when voiceChatStatus is 1. Any other status opens the paid screen
          // silently.
          if (payVoiceChatInfo!!.voiceChatStatus!!.toInt() == 1) {
            startRingtone(true)
          }
        }

        // Reached only by a newly started call. The pending timeout is removed before posting, so
        // only one 30-second timer exists. TimeoutRunnable hangs up when that timer fires, unless
        // an accept event replaces it or the first audio frame removes it.
        inCall = true
        handler.removeCallbacks(timeoutRunnable)
        handler.postDelayed(timeoutRunnable, (30 * 1000).toLong())
      }
    }
  }

  /**
   * Builds the view on the presenter's Activity the first time and returns the same instance
   * afterwards.
   */
  fun getFloatingView(): FloatingView {
    if (floatingView == null) {
      floatingView = FloatingView(activity)
    }
    return floatingView!!
  }


  fun hideFloatingView() {
    floatingView?.hideView()
  }

  /**
   * Ends a call that nobody answered. The info references are copied first because resetCall(true)
   * nulls them, and the follow-up chat text, log and cancel request still need them.
   */
  inner class TimeoutRunnable : Runnable {
    override fun run() {
      val tmpVoiceChatInfo = voiceChatInfo
      val tmpPayInfo = payVoiceChatInfo

      //请求超时 隐藏悬浮窗，挂断语音
      hideFloatingView()
      // The engine's callStatus is set and the timeout event posted before the local teardown
      // runs.
      RtcEngineHolder.getEngine().callStatus = 5
      EventBus.getDefault().post(VoiceCallTimeOutEvent())
      AppToast.showOnAnyThread(ResourceUtil.getString(R.string.request_with_no_response))
      resetCall(true)
      inCall = false

      // Only type 1 free calls and voiceChatType 1 paid calls get the no-response chat text and a
      // server-side cancel or stop. Other calls are torn down locally only.
      if (tmpVoiceChatInfo != null && tmpVoiceChatInfo.type == 1) {
        TencentImHelper.getInstance().sendPrivateChatText(tmpVoiceChatInfo.userId,
          ResourceUtil.getString(R.string.live_no_response_hint))
        LoggerUtils.logVoiceCallNoResponse(tmpVoiceChatInfo.userId, tmpVoiceChatInfo.senderCountryName,
          tmpVoiceChatInfo.callId, tmpVoiceChatInfo.isSenderIsPlayer)

        try {
          ApiRequestCompatHelper.getInstance().sendHttpRequest(object : ApiRequest<EmptyData> {
            override suspend fun getApiService(): HttpResponse<EmptyData> {
              return ApiClient.getApiService().cancelVoiceCall(CancelVoiceCallBody(tmpVoiceChatInfo.callId, true)).await()
            }
          }, object : ApiCallback<EmptyData>() {
            override fun onResponse(response: HttpResponse<EmptyData>?) {
            }
          })
        } catch (e: Exception) {
        }
      } else if (tmpPayInfo != null && tmpPayInfo.voiceChatType != null && tmpPayInfo.voiceChatType!!.toInt() == 1) {

        tmpPayInfo.targetId?.let {
          TencentImHelper.getInstance().sendPrivateChatText(it,
            ResourceUtil.getString(R.string.live_no_response_hint))
        }
        try {
          ApiRequestCompatHelper.getInstance().sendHttpRequest(object : ApiRequest<EmptyData> {
            override suspend fun getApiService(): HttpResponse<EmptyData> {
              return ApiClient.getPayApiService().stopPayVoiceChat(
                  StopPayVoiceChatBody(tmpPayInfo.id, true)).await()
            }
          }, object : ApiCallback<EmptyData>() {
            override fun onResponse(response: HttpResponse<EmptyData>?) {
            }
          })
        } catch (e: Exception) {
          e.printStackTrace()
        }

      }
    }
  }

  // Hangs up when the call gets no response in time
  val timeoutRunnable: TimeoutRunnable = TimeoutRunnable()

  /**
   * Sends one heartbeat for the current paid call, then reposts itself for five seconds later. The
   * loop stops by itself once payVoiceChatInfo is null or its sign is empty, and resetCall(true)
   * removes any pending run.
   */
  inner class HeartbeatRunnable : Runnable {
    override fun run() {
      if (payVoiceChatInfo != null && !TextUtils.isEmpty(payVoiceChatInfo!!.sign)) {
        val sign = payVoiceChatInfo!!.sign
        try {
          ApiRequestCompatHelper.getInstance().sendHttpRequest(object : ApiRequest<EmptyData> {
            override suspend fun getApiService(): HttpResponse<EmptyData> {
              return ApiClient.getPayApiService().payVoiceChatHeart(
                  PayVoiceChatHeart(payVoiceChatInfo!!.targetId, payVoiceChatInfo!!.id, sign)).await()
            }
          }, object : ApiCallback<EmptyData>() {
            override fun onResponse(response: HttpResponse<EmptyData>?) {

            }
          })
        } catch (e: Exception) {
          e.printStackTrace()
        }

        handler.postDelayed(this, 5 * 1000)
      }
    }
  }

  // 心跳 5s循环
  val heartbeatRunnable: HeartbeatRunnable = HeartbeatRunnable()

  /**
   * Removes any pending heartbeat before posting, so repeated accept and start events never leave
   * two loops running. The first beat goes out on the next handler turn, not after five seconds.
   */
  fun restartHeartbeat() {
    if (payVoiceChatInfo != null) {
      handler.removeCallbacks(heartbeatRunnable)
      handler.post(heartbeatRunnable)
    }
  }

  /**
   * The vibration pattern {1000, 200} with repeat index 0 waits one second, vibrates for 200 ms,
   * and repeats from the start. Vibration and the looping sound both continue until resetCall
   * cancels them.
   */
  fun startRingtone(isPay: Boolean) {
    vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    vibrator!!.vibrate(longArrayOf(1000, 200), 0)

    // If isPay is true, play a different sound
    mediaPlayer = MediaPlayer.create(activity, if (isPay) R.raw.voice_in_voice else R.raw.dialtone)
    mediaPlayer!!.isLooping = true
    mediaPlayer!!.start()

    // This will ensure the sound keeps repeating until interrupted
    mediaPlayer!!.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
      override fun onCompletion(mp: MediaPlayer) {
        mediaPlayer?.start()
      }
    })
  }

  /**
   * With freeCall false, as on the first audio frame, only ringing, vibration and the timeout
   * stop, while call data and the heartbeat stay. With true, the heartbeat is also removed and
   * both call infos and connectedTime are cleared, so callers must read anything they need before
   * calling this.
   */
  fun resetCall(freeCall: Boolean) {
    handler.removeCallbacks(timeoutRunnable)
    if (freeCall) {
      handler.removeCallbacks(heartbeatRunnable)
    }

    vibrator?.cancel()

    // The player is released and nulled, so a later startRingtone builds a fresh one and a second
    // reset skips this block.
    if (mediaPlayer != null) {
      mediaPlayer!!.stop()
      mediaPlayer!!.release()
      mediaPlayer = null
    }

    if (freeCall) {
      voiceChatInfo = null
      payVoiceChatInfo = null
      connectedTime = 0L
    }
  }

  /**
   * The caller cancelled before connecting. Setup time is logged in seconds before resetCall
   * clears voiceChatInfo; for example, 4500 ms since callStartTime is logged as 4.5.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onReceiveVoiceCallCallerCancelEvent(event: VoiceCallCallerCancelEvent) {
    if (voiceChatInfo != null) {
      LoggerUtils.logVoiceCallCancel(voiceChatInfo!!.userId, voiceChatInfo!!.senderCountryName,
          voiceChatInfo!!.callId,
          voiceChatInfo!!.isSenderIsPlayer,
          false,
          (System.currentTimeMillis() - callStartTime).toFloat() / 1000f)
    }

    hideFloatingView()

    resetCall(true)

    inCall = false
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onReceiveVoiceCallCallerCloseEvent(event: VoiceCallCallerCloseEvent) {
    // Duration runs from the first audio frame. Both checks skip the log when the call never
    // connected, because with connectedTime at 0 the difference would be the whole uptime.
    val duration = SystemClock.elapsedRealtime() - connectedTime
    if (voiceChatInfo != null && duration > 0 && connectedTime > 0) {
      LoggerUtils.logVoiceCallFinish(voiceChatInfo!!.userId,
          voiceChatInfo!!.senderCountryName, voiceChatInfo!!.callId,
          voiceChatInfo!!.isSenderIsPlayer, false,
          duration.toFloat() / 1000f,
          true)
    }
    // The toast and the service stop run whether or not anything was logged.
    AppToast.showOnAnyThread(activity.getString(R.string.receiver_refuse))
    ChatFloatingService.stopServiceOnBackground(2)

    hideFloatingView()

    resetCall(true)

    inCall = false
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onReceiveVoiceCallReceiverCloseEvent(event: VoiceCallReceiverCloseEvent) {
    val duration = SystemClock.elapsedRealtime() - connectedTime
    // Like the caller-close handler, the connectedTime > 0 check skips a call whose first frame
    // never arrived.
    if (voiceChatInfo != null && duration > 0 && connectedTime > 0) {
      // Puts the talk time, formatted by toTimeStr, into the chat with the other user, then logs
      // the finish with the same duration.
      val timeHint = ResourceUtil.getString(R.string.time_tip,
          TimeUtil.toTimeStr(duration))
      TencentImHelper.getInstance().sendVoiceCallMessage(voiceChatInfo!!.userId, voiceChatInfo!!.senderId,
          timeHint, voiceChatInfo!!.streamChannel)
      LoggerUtils.logVoiceCallFinish(voiceChatInfo!!.userId,
          voiceChatInfo!!.senderCountryName, voiceChatInfo!!.callId,
          voiceChatInfo!!.isSenderIsPlayer, true,
          duration.toFloat() / 1000f,
          false)
    }

    AppToast.showOnAnyThread(activity.getString(R.string.receiver_refuse))
    ChatFloatingService.stopServiceOnBackground(3)

    hideFloatingView()

    resetCall(true)

    inCall = false
  }

  /**
   * Ends the call when the room closes. For a free call, the time message and log are sent only
   * when the current user's id appears in streamChannel. For a paid call, the event's uid must be
   * the target or the current user. Duration counts from acceptCallTime or is 0, the time message
   * goes out when the caller is the uid or the current user, and the server stop is requested.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onReceiveVoiceCallLiveRoomEvent(event: VoiceCallLiveRoomEvent) {
    try {
      if (voiceChatInfo != null) {
        if (voiceChatInfo!!.streamChannel.contains(
            CurrentUserHelper.getCurrentUserId().toString())) {
          val duration = SystemClock.elapsedRealtime() - connectedTime
          if (duration > 0) {
            val timeHint = ResourceUtil.getString(R.string.time_tip,
                TimeUtil.toTimeStr(duration))
            TencentImHelper.getInstance().sendVoiceCallMessage(voiceChatInfo!!.userId,
                CurrentUserHelper.getCurrentUserId(), timeHint,
                voiceChatInfo!!.streamChannel)
            LoggerUtils.logVoiceCallFinish(voiceChatInfo!!.userId,
                voiceChatInfo!!.senderCountryName, voiceChatInfo!!.callId,
                voiceChatInfo!!.isSenderIsPlayer, true, duration.toFloat() / 1000f, false)
          }
        }
      } else if (payVoiceChatInfo != null
          && (payVoiceChatInfo!!.targetId!!.toLong() == event.uid
              || event.uid == CurrentUserHelper.getCurrentUserId())) {

        val acceptCallTime = payVoiceChatInfo!!.acceptCallTime
        val duration = when (acceptCallTime != null && acceptCallTime > 0) {
          true -> SystemClock.elapsedRealtime() - acceptCallTime!!
          false -> 0L
        }

        val callerId = payVoiceChatInfo!!.callerId
        if (callerId?.toLong() == event.uid
            || callerId?.toLong() == CurrentUserHelper.getCurrentUserId()) {

          val timeHint = ResourceUtil.getString(R.string.time_tip, TimeUtil.toTimeStr(duration))
          TencentImHelper.getInstance().sendVoiceCallMessage(payVoiceChatInfo!!.targetId, callerId, timeHint,
              payVoiceChatInfo!!.streamChannel)
        }

        stopPayVoiceChat2(payVoiceChatInfo!!)
      }

      hideFloatingView()

      resetCall(true)

      inCall = false
      ChatFloatingService.stopServiceOnBackground(4)
    } catch (e: Exception) {
      e.printStackTrace()
      hideFloatingView()
      resetCall(true)
      inCall = false
      ChatFloatingService.stopServiceOnBackground(4)
    }
  }

  //接主播接听
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onReceiveReceiverAcceptVoiceCallEvent(event: ReceiverAcceptVoiceCallEvent) {
    // The receiver accepted, so the 30-second wait is replaced by an 8-second one. The first audio
    // frame removes this timer through resetCall(false).
    handler.removeCallbacks(timeoutRunnable)
    handler.postDelayed(timeoutRunnable, 8 * 1000)

    restartHeartbeat()
  }

  //弹框接接听
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onReceiveAcceptVoiceCallEvent(event: AcceptVoiceCallEvent) {
    // An accept from the dialog only starts the heartbeat and leaves the timeout as it was.
    restartHeartbeat()
  }

  /**
   * A start event for the matching streamChannel supplies the sign the heartbeat needs. Without a
   * sign, HeartbeatRunnable sends nothing and stops.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onPayVoiceChatStart(event: PayVoiceChatStartEvent) {
    if (payVoiceChatInfo != null && TextUtils.equals(event.streamChannel,
            payVoiceChatInfo!!.streamChannel)) {
      payVoiceChatInfo!!.sign = event.sign

      restartHeartbeat()
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onPayVoiceCallOutEvent(event: PayVoiceCallOutMessage) {
    if (payVoiceChatInfo != null && TextUtils.equals(event.streamChannel,
            payVoiceChatInfo!!.streamChannel)) {

      // diff is the time since acceptCallTime on elapsedRealtime, or 0 if acceptCallTime was never
      // set.
      val acceptCallTime = payVoiceChatInfo!!.acceptCallTime

      var diff: Long = 0
      if (acceptCallTime != null && acceptCallTime > 0) {
        diff = (SystemClock.elapsedRealtime() - acceptCallTime)
      }

      val callerId = payVoiceChatInfo!!.callerId
      // Only the caller sends the time message and, for MONEY_OUT, the low-balance text. TIME_OUT
      // adds nothing beyond the shared teardown.
      val send = callerId != null && callerId.toLong() == CurrentUserHelper.getCurrentUserId()
      if (send) {
        val timeHint = ResourceUtil.getString(R.string.time_tip, TimeUtil.toTimeStr(diff))
        TencentImHelper.getInstance().sendVoiceCallMessage(payVoiceChatInfo!!.targetId, callerId, timeHint,
            payVoiceChatInfo!!.streamChannel)
      }

      if ("TIME_OUT" == event.timeOutType) {
      } else if ("MONEY_OUT" == event.timeOutType) {
        if (send) {
          val insufficientTip = ResourceUtil.getString(R.string.money_out_room_tip)
          TencentImHelper.getInstance().sendPrivateChatText(payVoiceChatInfo!!.targetId, insufficientTip)
        }
      }

      RtcEngineHolder.getEngine().callStatus = 123
      ChatFloatingService.stopServiceOnBackground(2)
      hideFloatingView()
      resetCall(true)
      inCall = false
    }
  }

  /**
   * First remote audio means the call is connected. connectedTime and acceptCallTime use
   * elapsedRealtime, while the setup time logged here still uses callStartTime's wall clock.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onReceiveVoiceCallFirstFrameEvent(event: FirstRemoteAudioFrameEvent) {
    connectedTime = SystemClock.elapsedRealtime()

    if (voiceChatInfo != null) {
      LoggerUtils.logVoiceCallSuccess(voiceChatInfo!!.userId, voiceChatInfo!!.senderCountryName,
          voiceChatInfo!!.callId, voiceChatInfo!!.isSenderIsPlayer,
          (System.currentTimeMillis() - callStartTime).toFloat() / 1000f,
          true)
    }

    if (payVoiceChatInfo != null) {
      // Later paid durations, in the live-room and call-out handlers, count from the
      // acceptCallTime set here.
      payVoiceChatInfo!!.voiceChatStatus = 3
      payVoiceChatInfo!!.acceptCallTime = SystemClock.elapsedRealtime()
    }

    restartHeartbeat()

    AppToast.showOnAnyThread(ResourceUtil.getString(R.string.call_connected_tip))

    val floatingView = getFloatingView()
    floatingView?.showMatchTimer()

    // Passing false keeps the call data and heartbeat, and only stops ringing and the pending
    // timeout.
    resetCall(false)

    inCall = true
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onReceiveRefuseVoiceCallEvent(event: RefuseVoiceCallEvent?) {
    if (voiceChatInfo != null) {
      LoggerUtils.logVoiceCallDecline(voiceChatInfo!!.userId, voiceChatInfo!!.senderCountryName,
          voiceChatInfo!!.callId,
          voiceChatInfo!!.isSenderIsPlayer,
          true,
          (System.currentTimeMillis() - callStartTime).toFloat() / 1000f)
    }

    hideFloatingView()

    resetCall(true)

    inCall = false
  }

  /**
   * Line busy ends the call like the other paths, with a toast and no log.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onReceiveSendMSGFailEvent(event: VoiceCallLineBusyEvent?) {
    //call line busy

    AppToast.showOnAnyThread(activity.getString(R.string.line_busy))

    hideFloatingView()

    resetCall(true)

    inCall = false
  }

  /**
   * Copies the five coin and time fields from the event when checkUserId matches this call's
   * users. Any other event is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onPayVoiceCallTimeChange(changed: PayVoiceCallTimeChanged?) {
    if (payVoiceChatInfo != null
        && payVoiceChatInfo!!.checkUserId(changed!!.userId, changed.targetId)) {
      payVoiceChatInfo!!.coin = changed.coin
      payVoiceChatInfo!!.coinTime = changed.coinTime
      payVoiceChatInfo!!.timestamp = changed.timestamp
      payVoiceChatInfo!!.totalTime = changed.totalTime
      payVoiceChatInfo!!.stockTime = changed.stockTime
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onIntimacyChangeEvent(message: IntimacyChangeMessage) {
    if (payVoiceChatInfo != null && message.checkId(payVoiceChatInfo!!.targetId!!)) {
      payVoiceChatInfo!!.intimacy = message.intimacy
      payVoiceChatInfo!!.intimacyLevel = message.intimacyLevel
    }
  }

  /**
   * Steps the cached music volume down by one, never below 0: from 3 a press sets 2, and at 0 it
   * stays 0. FLAG_SHOW_UI makes the system volume slider appear.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onKeyCodeVolumeDownEvent(event: OnKeyCodeVolumeDownEvent?) {
    if (currentVolume == null) {
      currentVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
    }
    if (maxVolume == null) {
      maxVolume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    }
    currentVolume = if (currentVolume!! > 0) {
      currentVolume!! - 1
    } else {
      0
    }
    val abs = currentVolume
    audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, abs!!,
        AudioManager.FLAG_SHOW_UI)
  }

  /**
   * Steps the cached music volume up by one, capped at the stream maximum: with a maximum of 15,
   * 14 becomes 15 and 15 stays 15.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onKeyCodeVolumeUpEvent(event: OnKeyCodeVolumeUpEvent) {
    if (currentVolume == null) {
      currentVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
    }
    if (maxVolume == null) {
      maxVolume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    }
    currentVolume = if (currentVolume!! < maxVolume!!) {
      currentVolume!! + 1
    } else {
      maxVolume
    }
    val abs = currentVolume
    audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, abs!!,
        AudioManager.FLAG_SHOW_UI)
  }
}
