/*
 * Handles touches on the host's floating video-room window: it moves the window while the finger
 * drags and turns a near-stationary touch into a request to enter the room. ACTION_DOWN saves the
 * raw point as both the gesture start (viewY/viewX) and the last position (touchDownY/touchDownX).
 * ACTION_MOVE adds the step since the last position to the window layoutParams and applies them
 * through the window manager. ACTION_UP pins the window to one side of the screen. When total
 * travel stays under touchSlop, it also shows a loading dialog and posts an in-room call answered
 * by HostFloatingVideoRoomCallback.
 */
package com.caldetia.android.ui.chat.voicechat

import android.view.MotionEvent
import android.view.View
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.LiveInRoomBody
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.WindowUtil
import com.caldetia.android.utils.DisplayUtils
import com.caldetia.android.utils.LoadingDialogHelper
import com.caldetia.android.utils.NetWorkStateManager
import kotlinx.coroutines.Dispatchers

class HostFloatingTouchListener(@JvmField val floatingView: HostFloatingVideoRoomView) :
    View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val x = event.rawX
        val y = event.rawY
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw X goes into viewY and touchDownY, and raw Y into viewX and touchDownX; the
                // later branches read the fields with this same pairing.
                floatingView.viewY = x
                floatingView.viewX = y
                floatingView.touchDownY = x
                floatingView.touchDownX = y
            }

            MotionEvent.ACTION_MOVE -> {
                val left: Float = x - floatingView.touchDownY
                val top: Float = y - floatingView.touchDownX

                floatingView.apply {
                    layoutParams.x = (layoutParams.x + left).toInt()
                    layoutParams.y = (layoutParams.y - top).toInt()
                    windowManager.updateViewLayout(rootView, layoutParams)

                    // The last position is refreshed after every update, so each MOVE contributes
                    // only the distance since the previous event.
                    touchDownY = x
                    touchDownX = y
                }
            }

            MotionEvent.ACTION_UP -> {
                val dx = x - floatingView.viewY
                val dy = y - floatingView.viewX
                // The side is chosen from touchDownY, the last raw X. Example: with a 720 px
                // screen, a release at x 300 is not past 360, so layoutParams.x is set to 8 dp
                // from the left edge.
                val screenWidth: Int = WindowUtil.getScreenWidth()

                // snap to the nearer screen edge
                if (floatingView.touchDownY > screenWidth / 2) {
                    floatingView.layoutParams.x = screenWidth - DisplayUtils.dpToPx(
                        MyApplication.instance!!,
                        8f
                    ).toInt() - v.width
                } else {
                    floatingView.layoutParams.x = DisplayUtils.dpToPx(MyApplication.instance!!, 8f).toInt()
                }
                floatingView.windowManager.updateViewLayout(
                    floatingView.rootView,
                    floatingView.layoutParams
                )

                // Distance between the DOWN and UP points. A 6 px by 8 px travel gives 10, which
                // is treated as a tap only if touchSlop exceeds 10.
                val delta = Math.sqrt(Math.pow(dy.toDouble(), 2.0) + Math.pow(dx.toDouble(), 2.0))

                // a short movement counts as a click
                if (delta < floatingView.touchSlop) {
                    if (floatingView.roomData != null) {
                        // The loading dialog is created lazily from the top activity and cached in
                        // the view's callback field. Exceptions here are ignored, so the request
                        // still goes out even if the dialog cannot be shown.
                        try {
                            if (floatingView.callback == null) {
                                floatingView.callback =
                                    LoadingDialogHelper.getInstance()
                                        .createLoadingDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                            }
                            floatingView.callback?.show()
                        } catch (e: Exception) {
                        }

                        floatingView.run {
                            // The body holds the room id, the network level and an empty third
                            // value. The call runs on the helper's scope with Dispatchers.Main,
                            // and HostFloatingVideoRoomCallback handles the result.
                            val call = HostFloatingVideoRoomInRoomCall(
                                this, LiveInRoomBody(
                                    roomData?.roomId,
                                    NetWorkStateManager.getNetworkLevel(),
                                    ""
                                )
                            )
                            val scope = ApiRequestCompatHelper.getInstance().scope
                            val response = HostFloatingVideoRoomCallback(this)
                            ApiRequestCompatHelper.getInstance().sendHttpRequest(
                                scope,
                                Dispatchers.Main, call, response
                            )
                        }
                    }
                }
            }
        }
        // Returning false lets the view's own onTouchEvent also receive each event.
        return false
    }
}
