/*
 * Keeps the voice-room floating view and the user's room session alive while the full room screen
 * is not shown, driven by EventBus events on the main thread. A show event stores the room, seat
 * and mic sign, adds the view to the window and starts RoomPollTask. That task reports online
 * status through reportOnlineStatus and reschedules itself on handler every pollIntervalMs. Close,
 * go-out and login events hide the view, call exitRoom and clear all handler callbacks, which ends
 * the poll. mySeatIndex and micSign are accessed under the instance lock, and companion flags such
 * as isInVoiceRoom are process-wide state.
 */
package com.caldetia.android.ui.chat.voicechat

import android.app.Activity
import android.os.Handler
import android.text.TextUtils
import android.util.Base64
import clock.ServerClock
import com.bumptech.glide.Glide
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.OnRoomBody
import com.caldetia.android.data.model.VoiceRoomDownMicMessage
import com.caldetia.android.data.model.VoiceRoomMessage
import com.caldetia.android.data.model.VoiceRoomPeopleNumber
import com.caldetia.android.data.model.VoiceRoomUpMicData
import com.caldetia.android.data.model.VoiceRoomUpdateVoiceMessage
import com.caldetia.android.event.CloseVoiceRoomFloatViewEvent
import com.caldetia.android.event.ShowVoiceRoomFloatViewEvent
import com.caldetia.android.event.VoiceRoomCloseEvent
import com.caldetia.android.event.VoiceRoomFloatViewLoginEvent
import com.caldetia.android.event.VoiceRoomGoOutEvent
import com.caldetia.android.event.VoiceRoomLoginEvent
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.ChannelMessage
import com.caldetia.android.ui.voiceRoom.RoomMusicHelper
import com.caldetia.android.ui.voiceRoom.VoiceRoomStateHolder
import com.caldetia.android.utils.DisplayUtils
import com.caldetia.android.utils.RtcEngineHolder
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.bumptech.glide.request.RequestOptions

class VoiceChatFlags(@JvmField var activity: Activity) {

    @JvmField
    var floatingView: FloatingRoomView? = null
    @JvmField
    var roomData: LoginVoiceRoomData? = null

    /**
     * Holds the seat number, or -1 after the user is taken off the mic. Any value above -1 makes
     * the poll report action 1.
     */
    @JvmField
    var mySeatIndex: Int = 0
    @JvmField
    var micSign: String? = null

    /**
     * Delay between online reports. The show event's onlineTimer replaces it.
     */
    @JvmField
    var pollIntervalMs: Long = 5000L
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds this object.
     */
    @JvmField
    var handler: Handler? = Handler()

    /** Reports the user's online state in the room and schedules the next report. */
    inner class RoomPollTask : Runnable {
        override fun run() {
            // A null roomId ends the let block early, but the task still reschedules below, so
            // polling continues until the callbacks are removed.
            roomData?.let { data ->
                val currentSeat: Int
                synchronized(this@VoiceChatFlags) {
                    currentSeat = mySeatIndex
                }
                // Action 1 while seated and 0 otherwise; exitRoom sends 2.
                val action = if (currentSeat > -1) 1 else 0
                reportOnlineStatus(data.roomId ?: return@let, currentSeat, getMicSign(), action)
            }
            handler?.let {
                // Removing before posting keeps at most one pending run of pollTask on this
                // handler.
                it.removeCallbacks(pollTask)
                it.postDelayed(pollTask, pollIntervalMs)
            }
        }
    }

    @JvmField
    val pollTask = RoomPollTask()

    companion object {
        @JvmField
        val log = CaldetiaLog(VoiceChatFlags::class.java.simpleName)
        @JvmField
        var isAudioMuted: Boolean = false
        @JvmField
        var isMicEnabled: Boolean = false

        val logger: CaldetiaLog
            get() = log

        /**
         * True while the user is in a voice room that is shown as the floating view. The other
         * names below are the same flag as other screens read it.
         */
        @JvmField
        var isInVoiceRoom: Boolean = false

        // isInVoiceChat and isInCall also write the flag, while the remaining aliases only read
        // it.
        var isInVoiceChat: Boolean
            get() = isInVoiceRoom
            set(value) {
                isInVoiceRoom = value
            }

        var isInCall: Boolean
            get() = isInVoiceRoom
            set(value) {
                isInVoiceRoom = value
            }

        val isCalling: Boolean
            get() = isInVoiceRoom

        val isInChat: Boolean
            get() = isInVoiceRoom

        val isVoiceChatActive: Boolean
            get() = isInVoiceRoom

        val isVoiceCallBusy: Boolean
            get() = isInVoiceRoom

        @JvmField
        var isRestoreForbidden: Boolean = false

        @JvmField
        var isForbiddenRewrite: Boolean = false
    }

    var floatingRoomView: FloatingRoomView?
        get() = floatingView
        set(value) {
            floatingView = value
        }

    /**
     * Stops the online-status poll; the handler itself is kept.
     */
    fun stopTimer() {
        handler?.removeCallbacks(pollTask)
    }

    fun getMicSign(): String? {
        synchronized(this) {
            return micSign
        }
    }

    /**
     * This is false whenever no view has been created here, so the global isFloatingShowing flag
     * alone does not count.
     */
    fun isFloatingShown(): Boolean {
        return if (floatingView != null) FloatingRoomView.isFloatingShowing else false
    }

    /**
     * Sends a final report with action 2 and an out-room request, then resets the shared voice
     * state. The reset runs even when roomData or its roomId is null, because only the reporting
     * is inside let.
     */
    fun exitRoom() {
        roomData?.let { data ->
            val seat: Int
            synchronized(this@VoiceChatFlags) {
                seat = mySeatIndex
            }
            val roomId = data.roomId ?: return@let
            reportOnlineStatus(roomId, seat, getMicSign(), 2)
            val call = OutRoomCall(roomId)
            val cb = EmptyResponseCallback()
            ApiRequestCompatHelper.launchRequest(
                ApiRequestCompatHelper.getInstance().scope,
                Dispatchers.Main,
                call,
                cb
            )
        }

        isInVoiceRoom = false
        RtcEngineHolder.getInstance().setRoomState(6)
        VoiceRoomStateHolder.getInstance().setMountGiftData(null, null, -1, 3)
        isAudioMuted = false
        isMicEnabled = false
        RoomMusicHelper.release()
    }

    fun reportOnlineStatus(roomId: Long, onlineSeat: Int, onlineSign: String?, action: Int) {
        val userId = CurrentUserHelper.getCurrentUserId()
        // No report is sent for a user id of 0 or below.
        if (userId <= 0) return

        val currentTime = ServerClock.getInstance().currentTime()
        // The fields are joined without separators. For example, user 42, room 7, seat 3, action 1
        // and time 1000 give 427311000.
        val msg = "$userId$roomId$onlineSeat$action$currentTime"
        // token is that same string Base64-encoded without line breaks. It is sent with sign next
        // to the plain fields.
        val token = Base64.encodeToString(msg.toByteArray(), Base64.NO_WRAP)
        val sign = com.android.billingclient.api.z.b(msg)

        val requestBody = OnRoomBody(roomId, onlineSeat, action, sign, currentTime, onlineSign, token)
        val call = OnRoomCall(requestBody)
        val cb = FlushTimeCallback(this@VoiceChatFlags)
        ApiRequestCompatHelper.launchRequest(
            ApiRequestCompatHelper.getInstance().scope,
            Dispatchers.Main,
            call,
            cb
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveChannelMessage(message: ChannelMessage?) {
        if (isFloatingShown() && floatingView != null && message != null) {
            // Messages with userFlag set are queued only when roomRole is owner, host or manage,
            // so an empty role drops them. Other messages are queued whenever the floating view is
            // showing.
            if (message.userFlag) {
                if (roomData?.roomRole.isNullOrEmpty() || 
                    ("owner" != roomData?.roomRole && "host" != roomData?.roomRole && "manage" != roomData?.roomRole)) {
                    return
                }
            }
            VoiceRoomStateHolder.getInstance().playMountList?.add(message)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveSendMSGFailEvent(event: ShowVoiceRoomFloatViewEvent?) {
        if (event == null) return
        // The room and the seat and mic values are replaced on every show event, even when the
        // view is already showing.
        roomData = event.loginVoiceRoomData

        val newSeat: Int
        val newSign: String?
        newSeat = event.mySeatIndex
        newSign = event.micSign
        // Written under the same lock that RoomPollTask and exitRoom use to read them.
        synchronized(this) {
            mySeatIndex = newSeat
            micSign = newSign
        }

        pollIntervalMs = event.onlineTimer
        val avatarUrl = event.hostUrl
        
        if (floatingView == null) {
            floatingView = FloatingRoomView(activity)
            floatingView?.setOnClickedListener(RoomEventHandler(this))
        }
        
        floatingView?.let { view ->
            val data = roomData
            if (!FloatingRoomView.isFloatingShowing) {
                if (data != null) {
                    view.roomData = data
                    // Exceptions thrown while starting the Glide load are caught, so the view is
                    // still added. The placeholder shows until the image loads.
                    view.avatarView?.let { img ->
                        try {
                            val factory = RequestOptions()
                            val opts = factory.placeholder(R.drawable.chat_video_cover_default).fitCenter().dontAnimate()
                            Glide.with(view.context).load(avatarUrl).apply(opts).into(img)
                        } catch (e: Exception) { 
                            Unit
                        }
                    }
                }
                // touchDownY is 0 only before any touch, so the default 8dp/50dp position applies
                // only to a view never dragged.
                if (view.touchDownY == 0f) {
                    view.layoutParams.x = DisplayUtils.dpToPx(MyApplication.instance!!, 8f).toInt()
                    view.layoutParams.y = DisplayUtils.dpToPx(MyApplication.instance!!, 50f).toInt()
                }
                view.windowManager.addView(view.rootView, view.layoutParams)
                // Setting these after addView blocks a second add on the next show event and makes
                // isFloatingShown true.
                FloatingRoomView.isFloatingShowing = true
                isInVoiceRoom = true
                view.playAnimation()
            }
            
            // This runs even when the view was already showing, restarting the poll at once with
            // the new interval; removeCallbacks prevents a second chain.
            handler?.let { h ->
                h.removeCallbacks(pollTask)
                h.post(pollTask)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomCloseEvent(event: VoiceRoomCloseEvent?) {
        if (event == null) return
        val content = event.content
        // The toast appears only while the floating view is up, but the cleanup below runs in
        // every case.
        if (!TextUtils.isEmpty(content) && isFloatingShown()) {
            AppToast.showOnAnyThread(content)
        }
        floatingView?.hideFloatingView()
        exitRoom()
        RoomMusicHelper.release()
        ChatFloatingService.stopServiceOnBackground(7)
        // Passing null removes every pending callback and message, including the poll, so no
        // further reports are sent.
        handler?.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomDownMicMessage(event: VoiceRoomDownMicMessage) {
        if (isFloatingShown()) {
            val msg = event.message
            // Only the current user's own down-mic message mutes the engine and clears the seat,
            // which switches the poll to action 0.
            if (msg != null && CurrentUserHelper.getCurrentUserId() == msg.userId) {
                RtcEngineHolder.getInstance().setMuted(true)
                AppToast.showOnAnyThread(ResourceUtil.getString(R.string.mic_down_tips))
                RoomMusicHelper.release()
                synchronized(this) {
                    mySeatIndex = -1
                    micSign = ""
                }
                // joinTime is cleared here and set to server time again by the up-mic handler.
                VoiceRoomStateHolder.getInstance().joinTime = 0L
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomFloatViewLoginEvent(event: VoiceRoomFloatViewLoginEvent?) {
        // Creates the view without adding it to the window, so loginAndOpenRoom can run even if
        // the floating view was never shown.
        if (floatingView == null) {
            floatingView = FloatingRoomView(activity)
            floatingView?.setOnClickedListener(RoomEventHandler(this))
        }
        floatingView?.loginAndOpenRoom()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomGoOutEvent(event: VoiceRoomGoOutEvent?) {
        if (event == null) return
        // Only the event for the current user triggers the exit. Here exitRoom runs before hiding,
        // the reverse of the close handler's order.
        if (CurrentUserHelper.getCurrentUserId() == event.userId) {
            val content = event.content
            if (!TextUtils.isEmpty(content) && isFloatingShown()) {
                AppToast.showOnAnyThread(content)
            }
            exitRoom()
            floatingView?.hideFloatingView()
            RoomMusicHelper.release()
            ChatFloatingService.stopServiceOnBackground(7)
            handler?.removeCallbacksAndMessages(null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomLoginEvent(event: VoiceRoomLoginEvent?) {
        // Ends the floating session when a room login happens: it hides, exits, stops the poll and
        // clears roomData, so later people-number events are ignored.
        floatingView?.hideFloatingView()
        exitRoom()
        handler?.removeCallbacksAndMessages(null)
        roomData = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomMessage(event: VoiceRoomMessage<*>?) {
        if (event == null) return
        val type = event.functionType
        if (TextUtils.isEmpty(type)) return

        if (isFloatingShown() && floatingView != null) {
            // Only dice results are queued, wrapped as a ChannelMessage with diceResult set from
            // the event.
            if ("DICE_RESULT_MESSAGE" == type) {
                val msg = ChannelMessage.fromVoiceRoomMessage(9, event)
                msg.diceResult = event.diceResult
                VoiceRoomStateHolder.getInstance().playMountList?.add(msg)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomUpMicData(event: VoiceRoomUpMicData) {
        if (isFloatingShown()) {
            val place = event.place
            // place.has must be true, and only the current user's seat records the server time as
            // joinTime.
            if (place != null && place.has) {
                if (CurrentUserHelper.getCurrentUserId() == place.userId) {
                    VoiceRoomStateHolder.getInstance().joinTime = ServerClock.getInstance().currentTime()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVoiceRoomUpdateVoiceMessage(event: VoiceRoomUpdateVoiceMessage) {
        if (isFloatingShown()) {
            val msg = event.message
            if (msg != null && CurrentUserHelper.getCurrentUserId() == msg.userId) {
                // Unlike the down-mic handler, this mutes and releases music but keeps mySeatIndex
                // and micSign, so the poll still reports action 1.
                RtcEngineHolder.getInstance().setMuted(true)
                AppToast.showOnAnyThread(ResourceUtil.getString(R.string.mic_muted_notification))
                RoomMusicHelper.release()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceRoomPeopleNumber(event: VoiceRoomPeopleNumber?) {
        if (event == null) return
        // Ignored while no room is stored, for example after a login event has cleared roomData.
        if (roomData == null) return

        VoiceRoomStateHolder.getInstance().seatMode = event.peopleNumber
        event.nobleNumber
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveSendMSGFailEvent(ignore: CloseVoiceRoomFloatViewEvent) {
        floatingView?.hideFloatingView()
        handler?.removeCallbacksAndMessages(null)
    }
}
