/*
 * Shows the video-room camera stream and a mute-video overlay, and joins or binds the RTC video
 * depending on whether the current user hosts the room. Room events from the activity's view model
 * drive the overlay's visibility and re-apply the room data through setLiveInRoomData. The view is
 * registered with that view model only between attach and detach. It also keeps its own
 * LifecycleRegistry, which moves to RESUMED and DESTROYED when its observed owner resumes or is
 * destroyed. Viewers join the RTC channel, and when that channel closes the time spent in the room
 * is logged.
 */
package com.caldetia.android.ui.videoRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import clock.ServerClock

import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.LiveInRoomData
import com.caldetia.android.data.model.VideoRoomStatisticInfo
import com.caldetia.android.databinding.ViewVideoRoomCameraStreamBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.VideoRoomActivity
import com.caldetia.android.ui.videoRoom.dialog.online.ViewActionRunnable
import com.caldetia.android.ui.videoRoom.viewmodel.VideoRoomViewModel
import com.caldetia.android.utils.RtcEngineHolder
import com.caldetia.android.utils.RtcEventListener

import io.agora.rtc2.IRtcEngineEventHandler

import org.libpag.PAGFile

import app.room.event.RoomEvent
import app.room.event.RoomEventListener

class VideoRoomCameraStreamView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), DefaultLifecycleObserver, LifecycleOwner, RoomEventListener {
    /**
     * Owned by this view and exposed through lifecycle; it changes state only from onResume and
     * onDestroy below.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * When true, the overlay is hidden in the muted-but-not-forced case of
     * updateMuteVideoVisibility; the forced case ignores it.
     */
    @JvmField
    var muteVideoHidden = false
    var viewBinding: ViewVideoRoomCameraStreamBinding

    /**
     * Returns null unless the context is itself a VideoRoomActivity, so a wrapped context also
     * yields null and every caller skips its work.
     */
    private fun getActivityViewModel(): VideoRoomViewModel? {
        val ctx = getContext()
        return if (ctx is VideoRoomActivity) {
            ctx.viewModel
        } else {
            null
        }
    }

    /**
     * Events other than MuteLiveVideo and RoomDataRefresh are ignored.
     */
    override fun onRoomEvent(event: RoomEvent) {
        when (event) {
            is RoomEvent.MuteLiveVideo -> {
                val muteLiveVideo = event as RoomEvent.MuteLiveVideo
                updateMuteVideoVisibility(muteLiveVideo.isMuteVideo, false)
            }

            is RoomEvent.RoomDataRefresh -> {
                val viewModel = getActivityViewModel()
                val inRoomData = viewModel?.params?.inRoomData
                // Hosts never see the overlay. For a viewer, a muted room forces it visible, while
                // an unmuted room reaches the muted branch, so it shows unless muteVideoHidden is
                // set.
                if (inRoomData != null && inRoomData.isCurrentUserHost) {
                    updateMuteVideoVisibility(false, false)
                } else {
                    updateMuteVideoVisibility(inRoomData?.isMuteLiveVideo == true, true)
                }

                // Runs even when inRoomData is null, which takes the viewer path with empty token
                // and channel.
                this.setLiveInRoomData(inRoomData)
            }

            else -> {}
        }
    }

    /**
     * forceShow wins over everything. With forceShow false and muted true the result depends on
     * muteVideoHidden; with both false the overlay is hidden. Example: (false, true) with
     * muteVideoHidden = false shows it.
     */
    fun updateMuteVideoVisibility(forceShow: Boolean, muted: Boolean) {
        if (forceShow) {
            setVisible(viewBinding.llMuteVideoView, true)
        } else if (muted) {
            if (muteVideoHidden) {
                setVisible(viewBinding.llMuteVideoView, false)
            } else {
                setVisible(viewBinding.llMuteVideoView, true)
            }
        } else {
            setVisible(viewBinding.llMuteVideoView, false)
        }
    }

    protected override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with removeObserver in onDetachedFromWindow, so a detached view stops receiving
        // room events.
        getActivityViewModel()?.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // LifecycleRegistry does not allow a move straight from INITIALIZED to DESTROYED, so a
        // lifecycle that was never resumed is left untouched.
        if (lifecycleRegistry.currentState === Lifecycle.State.INITIALIZED) {
            return
        }
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        super.onDestroy(owner)
    }

    protected override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        getActivityViewModel()?.removeObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Setting RESUMED from INITIALIZED makes the registry pass through the intermediate states
        // for its observers.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override val lifecycle: LifecycleRegistry
        get() = lifecycleRegistry

    /**
     * The host branch binds the surface view to the engine. Any other case, including null data,
     * joins a channel. That call uses the data's RTC token and room id, with empty strings when
     * either is missing.
     */
    fun setLiveInRoomData(liveInRoomData: LiveInRoomData?) {
        val isHost = liveInRoomData != null && liveInRoomData.isCurrentUserHost
        if (isHost) {
            RtcEngineHolder.getInstance().bindVideoSurface(viewBinding.surfaceView, false)
            viewBinding.nameText.text = ResourceUtil.getString(R.string.video_layout_no_stream)
        } else {
            viewBinding.nameText.text =
                ResourceUtil.getString(R.string.video_layout_waiting_for_dealer)
            RtcEngineHolder.getInstance().joinChannel(
                MyApplication.instance!!,
                liveInRoomData?.media?.rtcToken ?: "",
                liveInRoomData?.roomId?.toString() ?: "",
                false,
                object : RtcEventListener {
                    override fun onConnectionStateChanged(state: Int, reason: Int) {
                    }

                    override fun onNetworkStateChanged(state: Int, reason: Int) {
                        // Each network state change posts work to the UI thread, since the
                        // listener may be called off it.
                        ThreadExecutor.runOnUI(
                            DeferredViewAction(
                                this@VideoRoomCameraStreamView,
                                0,
                            )
                        )
                    }

                    override fun onRejoinRequested() {
                    }

                    override fun onErrorOccurred(code: Int) {
                        ThreadExecutor.runOnUI(
                            ViewActionRunnable(
                                this@VideoRoomCameraStreamView,
                                code,
                                1,
                            )
                        )
                    }

                    // Fires only for the viewer branch, because the host path never registers this
                    // listener.
                    override fun onChannelClosed() {
                        // Report how long the user stayed in the room
                        liveInRoomData?.let {
                            // Elapsed stay is the server clock minus the login time. For example,
                            // 1,060,000 − 1,000,000 = 60000, which is logged as the string
                            // "60000". Zero or negative results are not reported.
                            val timeDuration =
                                ServerClock.getInstance().currentTimeMillis() - liveInRoomData.loginRoomTimeLong
                            if (timeDuration > 0) {
                                val statisticInfo = VideoRoomStatisticInfo(
                                    liveInRoomData.roomId,
                                    liveInRoomData.property?.roomName,
                                    liveInRoomData.media?.anchorInfo?.anchorId
                                )
                                LoggerUtils.logLiveStreaming(
                                    statisticInfo,
                                    timeDuration.toString(),
                                    liveInRoomData.startLiveMode,
                                    "",
                                    ""
                                )
                            }
                        }
                    }

                    override fun onAudioVolumeIndication(
                        infos: Array<IRtcEngineEventHandler.AudioVolumeInfo>?,
                        totalVolume: Int
                    ) {
                    }
                })
        }
    }

    init {
        // Inflates without attaching so the root can be added explicitly and then bound. The
        // binding must exist before any method touches viewBinding.
        val root = LayoutInflater.from(context).inflate(R.layout.view_video_room_camera_stream, this, false)

        //直接将布局添加
        addView(root)
        viewBinding = ViewVideoRoomCameraStreamBinding.bind(root)
        // The mute-video animation is loaded from assets and started once at construction,
        // independent of whether the overlay is visible.
        val pagFile = PAGFile.Load(context.assets, "live_room_mute_video.pag")
        viewBinding.animationView.setComposition(pagFile)
        viewBinding.animationView.setRepeatCount(0)
        viewBinding.animationView.play()
    }
}
