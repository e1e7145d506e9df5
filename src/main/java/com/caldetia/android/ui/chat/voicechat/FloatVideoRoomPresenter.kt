/*
 * Shows, positions and hides the floating video-room window in response to EventBus events, all
 * delivered on the main thread once the presenter is registered. onShowFloatView creates the view
 * lazily, adds it to the window manager and records the room in liveRoomData, which
 * onCloseLiveRoom later compares with the closed room's id. The shared
 * FloatingVideoRoomView.isVisible flag is set here after addView. It decides whether the view is
 * added again and whether close and kick handling act. End and kick messages hide with hide(true),
 * while a hide request uses hide(false).
 */
package com.caldetia.android.ui.chat.voicechat

import android.app.Activity
import android.text.TextUtils
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.CloseLiveRoomEvent
import com.caldetia.android.data.model.LiveInRoomData
import com.caldetia.android.data.model.LiveRoomEndMessage
import com.caldetia.android.data.model.LiveRoomKickMessage
import com.caldetia.android.event.HideVideoRoomFloatEvent
import com.caldetia.android.event.ShowVideoRoomFloatEvent
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.utils.DisplayUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FloatVideoRoomPresenter(@JvmField var activity: Activity) {
    @JvmField
    var floatingView: FloatingVideoRoomView? = null
    /**
     * Last room passed in by onShowFloatView. It is updated even when the view is already visible,
     * and read by onCloseLiveRoom.
     */
    @JvmField
    var liveRoomData: LiveInRoomData? = null

    /**
     * Property view of floatingView; reads and writes go to the same field.
     */
    var floatingVideoRoomView: FloatingVideoRoomView?
        get() = floatingView
        set(value) {
            floatingView = value
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseLiveRoom(event: CloseLiveRoomEvent) {
        if (this.floatingView != null && FloatingVideoRoomView.isVisible) {
            val id = event.roomId
            val data = liveRoomData
            // A close for a different room hides the visible window, while a close for the room
            // held in liveRoomData leaves it showing.
            if (id != data?.roomId) {
                floatingView?.hide(true)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideFloatView(event: HideVideoRoomFloatEvent) {
        val view = this.floatingView
        if (view != null) {
            view.hide(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEndMessage(event: LiveRoomEndMessage) {
        val view = this.floatingView
        if (view != null) {
            view.hide(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomKickMessage(kickMessage: LiveRoomKickMessage) {
        val view = this.floatingView
        if (view != null) {
            view.hide(true)
            // This is checked after hide(true), so the toast appears only if isVisible is still
            // true at this point. An empty content falls back to the kicked string.
            if (this.floatingView != null && FloatingVideoRoomView.isVisible) {
                val content = kickMessage.content
                if (TextUtils.isEmpty(content)) {
                    AppToast.showOnAnyThread(ResourceUtil.getString(R.string.kicked))
                } else {
                    AppToast.showOnAnyThread(content)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowFloatView(event: ShowVideoRoomFloatEvent) {
        // Stored before the visibility check, so a repeated show event refreshes the room data
        // even when nothing else happens.
        this.liveRoomData = event.liveInRoomData
        // While the view exists and is already showing, nothing more is done. Otherwise the view
        // is created if needed, added to the window and the room is entered again.
        if (this.floatingView == null || !FloatingVideoRoomView.isVisible) {
            if (this.floatingView == null) {
                this.floatingView = FloatingVideoRoomView(this.activity)
                // The click listener is attached once, when the view is created.
                this.floatingView?.setOnClickedListener(VideoRoomExitListener(this))
            }
            val view = this.floatingView
            if (view != null) {
                val data = liveRoomData
                if (!FloatingVideoRoomView.isVisible) {
                    if (data != null) {
                        view.roomData = data
                    }
                    // touchDownY stays 0 until the first touch, so the default 8dp/50dp position
                    // applies only to a view never dragged. After a drag, the stored layoutParams
                    // are reused.
                    if (view.touchDownY == 0f) {
                        view.layoutParams!!.x = DisplayUtils.dpToPx(
                            MyApplication.instance!!, 8f
                        ).toInt()
                        view.layoutParams!!.y = DisplayUtils.dpToPx(
                            MyApplication.instance!!, 50f
                        ).toInt()
                    }
                    view.windowManager.addView(view.rootView, view.layoutParams)
                    // Set right after addView so later show events skip adding the same root view
                    // twice.
                    FloatingVideoRoomView.isVisible = true
                    view.playAnimation()
                }
            }
            // liveOnRoom runs on the IO dispatcher in a new scope that is not tied to the
            // activity.
            CoroutineScope(Dispatchers.IO).launch { liveOnRoom() }
        }
    }
}
