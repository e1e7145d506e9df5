/*
 * Drives the host's floating video-room window from EventBus events, all handled on the main
 * thread. A show event saves the room data, creates the floating view if needed and adds it to the
 * window manager unless the view class's shared isVisible flag says it is already shown. A hide
 * event and an end message for the current room both call hide, with false and true respectively.
 * Channel messages for the current room are written into the view's titleText: type 1 as
 * sender-prefixed text, type 8 as a gift message. The view is created lazily by either the show or
 * the message handler and then reused.
 */
package com.caldetia.android.ui.chat.voicechat

import android.app.Activity
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.LiveInRoomData
import com.caldetia.android.data.model.LiveRoomEndMessage
import com.caldetia.android.event.HideHostVideoRoomFloatEvent
import com.caldetia.android.event.ShowHostVideoRoomFloatEvent
import com.caldetia.android.ui.utils.SpannableHelper
import com.caldetia.android.ui.voiceRoom.ChannelMessage
import com.caldetia.android.utils.DisplayUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HostFloatingVideoRoomController(@JvmField val activity: Activity) {

    /**
     * Room of the most recent show event; the message handler and the room-end handler compare
     * incoming room ids against it.
     */
    @JvmField
    var liveInRoomData: LiveInRoomData? = null
    /**
     * Created on first need and reused afterward; it stays null until a show event or a matching
     * channel message arrives.
     */
    @JvmField
    var hostFloatingView: HostFloatingVideoRoomView? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideFloatView(event: HideHostVideoRoomFloatEvent) {
        hostFloatingView?.hide(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEndMessage(data: LiveRoomEndMessage) {
        val roomId = data.roomId
        val curRoomId = liveInRoomData?.roomId
        if (roomId == curRoomId) {
            hostFloatingView?.hide(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveChannelMessage(msg: ChannelMessage?) {
        msg?.let {
            liveInRoomData?.let {
                // A null room id in liveInRoomData is read as 0L, so only messages whose roomId is
                // 0 match a room without an id.
                if (msg.roomId == (it.roomId ?: 0L)) {
                    if (hostFloatingView == null) {
                        // A view created here is only built and given a listener; it is added to
                        // the window only by the show handler.
                        hostFloatingView = HostFloatingVideoRoomView(activity).apply {
                            setOnClickedListener(X509NameFormatter())
                        }
                    }
                    hostFloatingView?.let {
                        try {
                            // Only types 1 and 8 change titleText; other message types leave the
                            // view untouched.
                            when(msg.type) {
                                1 -> {
                                    SpannableHelper.getInstance().setHostTextMessage(
                                        "${msg.senderUserName}: ",
                                        msg.content,
                                        it.titleText
                                    )
                                }

                                8 -> {
                                    SpannableHelper.getInstance().setHostGiftMessage(
                                        msg,
                                        it.titleText,
                                        it.context.applicationContext
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception while formatting a message is logged and dropped, so
                            // one bad message does not end event handling.
                            HostFloatingVideoRoomView.log.d("onReceiveChannelMessage  onReceiveChannelMessage  : $e")
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowHostVideoRoomFloatEvent(event: ShowHostVideoRoomFloatEvent) {
        liveInRoomData = event.liveInRoomData
        if (hostFloatingView == null) {
            hostFloatingView = HostFloatingVideoRoomView(activity).apply {
                setOnClickedListener(X509NameFormatter())
            }
        }
        hostFloatingView?.let {
            val liveRoomData = liveInRoomData
            // isVisible is read and set on the view class rather than on this instance. It keeps
            // addView from running twice for a view that is already attached, which the window
            // manager would reject.
            if (!HostFloatingVideoRoomView.isVisible) {
                if (liveRoomData != null) {
                    it.roomData = liveRoomData
                }
                // touchDownY is written only on ACTION_DOWN, so a value of 0f means the view was
                // never touched, and it is placed 8 dp from the left and 50 dp from the top.
                if (it.touchDownY == 0f) { // default position until the view has been dragged
                    it.layoutParams.x = DisplayUtils.dpToPx(MyApplication.instance!!, 8f).toInt()
                    it.layoutParams.y = DisplayUtils.dpToPx(MyApplication.instance!!, 50f).toInt()
                }
                it.windowManager.addView(it.rootView, it.layoutParams)
                HostFloatingVideoRoomView.isVisible = true
            }
        }
    }
}
