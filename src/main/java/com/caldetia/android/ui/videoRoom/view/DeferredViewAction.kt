/*
 * Runnable for work posted to run later, chosen by actionType. The target is typed as a
 * LifecycleOwner but is cast at run time to the branch's own type. Code 0 clears the camera view's
 * mute-hidden flag before refreshing mute visibility. Any other code reveals the dialog's popup
 * content with a scale-in animation.
 */
package com.caldetia.android.ui.videoRoom.view

import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.caldetia.android.ui.voiceRoom.dialog.InviteInRoomDialog

class DeferredViewAction(
    private val target: LifecycleOwner,
    private val actionType: Int
) : Runnable {

    override fun run() {
        when (actionType) {
            0 -> {
                (target as VideoRoomCameraStreamView).run {
                    muteVideoHidden = false
                    updateMuteVideoVisibility(true, false)
                }
            }

            else -> {
                (target as InviteInRoomDialog).apply {
                    // Made visible before the animation starts, so the scale-in is actually drawn.
                    binding.popupContent.isVisible = true
                    // Scales both axes from 0 to 1 around the view's centre, growing outward from
                    // the middle over 1.5 seconds.
                    binding.popupContent.startAnimation(
                        ScaleAnimation(
                            0f, 1f,
                            0f, 1f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f
                        ).apply {
                            duration = 1500L
                        }
                    )
                }
            }
        }
    }
}
