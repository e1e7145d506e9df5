/*
 * Turns touches on a global notification banner into a tap, an upward swipe or nothing. The press
 * point is saved on ACTION_DOWN into the shared float holders and compared with the release point
 * on ACTION_UP. A swipe up slides the banner out and calls onHideView when that animation ends. A
 * tap runs the message's action, calls onHideView at once and logs the click with a name for the
 * current screen. Every event returns false.
 */
package com.caldetia.android.ui.globalNotification

import android.animation.ObjectAnimator
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.data.model.GlobalBroadcastMessage
import com.caldetia.android.databinding.ViewActiveNotificationBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity
import com.vallavan.action.ActionUtils
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class NotificationTouchListener(
    val downY: Ref.FloatRef,
    val downX: Ref.FloatRef,
    val binding: ViewActiveNotificationBinding,
    val activity: Activity,
    val message: GlobalBroadcastMessage,
    val onHideView: () -> Unit
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The holders come from outside this listener, so the press point outlives this
                // call and is read back on the later ACTION_UP.
                downY.element = event.y
                downX.element = event.x
            }
            MotionEvent.ACTION_UP -> {
                // Movement beyond this distance is not treated as a tap
                val clickConflictArea = 200
                // Distances are raw event pixels with no dip conversion. For example, a press at
                // x=100 released at x=350 differs by 250 and is ignored, as is any release more
                // than 200 below the press.
                if (abs(downX.element - event.x) > clickConflictArea || event.y - downY.element > clickConflictArea) {
                    return false
                }
                // A press at y=500 released at y=250 moves up 250, which is over 200, so it is a
                // swipe. A release at y=400 moves up only 100 and counts as a tap.
                if (downY.element - event.y > clickConflictArea) {
                    val notificationLayout = binding.notificationLayout
                    // Slides up by the banner's own height. Before layout that height is 0, so
                    // 80dp is used instead.
                    val distance = if (notificationLayout.height != 0){
                        -notificationLayout.height.toFloat()
                    }else{
                        -dip(80).toFloat()
                    }
                    ObjectAnimator
                        .ofFloat(notificationLayout, "translationY", 0F, distance)
                        .apply {
                            duration = 300
                            // onHideView waits until the banner has fully slid out of view.
                            addListener(
                                SlideOutAnimatorListener {
                                    onHideView()
                                }
                            )
                            start()
                        }
                } else {
                    ActionUtils.doAction(activity, message.action)

                    onHideView.invoke()
                    val talentShows = LoggerUtils.talentShows
                    // The page name is null for any other activity, or for a nav id not listed
                    // here, and is logged that way.
                    val pageName = when (activity) {
                        is MainActivity -> {
                            when (activity.selectedNavId) {
                                R.id.navigation_home -> {
                                    "main_page"
                                }
                                R.id.navigation_voice_room -> {
                                    "room_list"
                                }
                                R.id.navigation_moment -> {
                                    "moment"
                                }
                                R.id.navigation_message_center -> {
                                    "chat_list"
                                }
                                R.id.navigation_user_center -> {
                                    "personal"
                                }
                                else -> null
                            }
                        }
                        is VoiceRoomActivity, is PersonVoiceRoomActivity, is FunVoiceRoomActivity -> {
                            "chat_room"
                        }
                        else -> null
                    }
                    LoggerUtils.logPushClick(pageName ,null)
                }
            }
        }

        return false
    }
}
