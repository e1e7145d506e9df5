/*
 * A deferred UI action run as a Runnable, usually once a view is ready.
 */
package com.caldetia.android.ui.videoRoom.dialog.online

import androidx.lifecycle.LifecycleOwner
import com.caldetia.android.ui.videoRoom.view.VideoRoomCameraStreamView
import com.caldetia.android.utils.RtcEngineHolder
import io.agora.rtc2.video.VideoCanvas

// actionType 0 selects tab `argument` of an OnlineUserDialog; any other value binds the remote video of uid `argument`
class ViewActionRunnable(val target: LifecycleOwner, val argument: Int, val actionType: Int) :
    Runnable {
    override fun run() {
        // The cast in each branch throws ClassCastException if target is not the matching type for
        // actionType.
        when (actionType) {
            0 -> {
                (target as OnlineUserDialog).binding.tabLayout.getTabAt(argument)?.select()
            }
            else -> {
                (target as VideoRoomCameraStreamView).apply {
                    // The mute overlay is flagged hidden before the remote stream is bound.
                    muteVideoHidden = true
                    val uid = argument
                    // If the engine has no rtcEngine, no video is bound, but the overlay
                    // visibility is still updated below.
                    RtcEngineHolder.getInstance().rtcEngine?.setupRemoteVideo(
                        VideoCanvas(viewBinding.surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid)
                    )
                    updateMuteVideoVisibility(false, false)
                }
            }
        }
    }
}
