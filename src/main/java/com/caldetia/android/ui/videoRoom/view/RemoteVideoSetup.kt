/*
 * Runnable that binds remote user uid's video to a SurfaceView inside the stream view. If the room
 * data marks live video as muted, it shows the mute overlay. Otherwise it hides the loading,
 * no-network, host and mute placeholders.
 */
package com.caldetia.android.ui.videoRoom.view

import android.content.Context
import android.view.SurfaceView
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.utils.RtcEngineHolder
import io.agora.rtc2.video.VideoCanvas

class RemoteVideoSetup(
    private val view: VideoRoomStreamView,
    private val context: Context,
    private val uid: Int
) : Runnable {

    override fun run() {
        if (view.liveInRoomData?.isMuteLiveVideo == true) {
            view.setMuteVisible(true)
        } else {
            view.viewBinding.rlLoading.setVisible(false)
            view.viewBinding.playLoading.setVisible(false)
            view.viewBinding.rlNoNet.setVisible(false)
            view.viewBinding.llHostVideoView.setVisible(false)
            view.viewBinding.llMuteVideoView.setVisible(false)
        }
        // An existing surface is reused. A new one is stored and placed alone in the cleared
        // container, so the container never holds more than one surface.
        val surfaceView = view.surfaceView ?: SurfaceView(context).also {
            view.surfaceView = it
            view.viewBinding.flVideoContainer.run {
                removeAllViews()
                addView(it)
            }
        }
        // With a null engine nothing is bound. Hidden render mode fills the view and crops to keep
        // the video's aspect ratio.
        RtcEngineHolder.getInstance().engine?.setupRemoteVideo(
            VideoCanvas(
                surfaceView,
                VideoCanvas.RENDER_MODE_HIDDEN,
                uid
            )
        )
    }
}
