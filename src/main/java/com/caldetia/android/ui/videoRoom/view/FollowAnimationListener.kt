/*
 * Resets the follow animation view once its PAG animation ends: it is hidden, re-enabled, set to
 * one repeat and rewound to progress 0, ready for the next play. All other callbacks do nothing.
 */
package com.caldetia.android.ui.videoRoom.view

import com.caldetia.android.ui.utils.setVisible
import org.libpag.PAGView

class FollowAnimationListener(
    private val view: VideoRoomStreamView,
) : PAGView.PAGViewListener {

    override fun onAnimationStart(pagView: PAGView) {}

    override fun onAnimationEnd(pagView: PAGView) {
        view.viewBinding.pagControllerInfoFollow.run {
            setVisible(false)
            isEnabled = true
            setRepeatCount(1)
            progress = 0.0
        }
    }

    override fun onAnimationCancel(pagView: PAGView) {}

    override fun onAnimationRepeat(pagView: PAGView) {}

    override fun onAnimationUpdate(pagView: PAGView) {}
}
