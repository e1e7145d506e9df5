/*
 * Shows a live room's video stream at the top of the room screen and runs the controls laid over
 * it. setLiveInRoomData picks the video source. A viewer of a phone-started live joins the RTC
 * channel through RtcEngineHolder, while any other room opens the pull URL in an engine media
 * player whose frames render into a SurfaceView added to flVideoContainer. Player failures and a
 * regained network connection both lead to reconnect, which asks the activity's VideoRoomViewModel
 * to switch resolution again. The view is its own LifecycleOwner, so LiveData observers registered
 * in init only start receiving once onResume moves lifecycleRegistry to RESUMED, and onDestroy
 * releases the player and the network listener.
 */
package com.caldetia.android.ui.videoRoom.view

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import clock.ServerClock
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.LiveInRoomData
import com.caldetia.android.data.model.LiveTranscodeLevel
import com.caldetia.android.data.model.VideoRoomStatisticInfo
import com.caldetia.android.databinding.ViewVideoRoomStreamBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.WindowUtil
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.setDebounceClick
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.VideoRoomActivity
import com.caldetia.android.ui.videoRoom.viewmodel.VideoRoomViewModel
import com.caldetia.android.utils.RtcEngineHolder
import com.caldetia.android.utils.RtcEventListener
import io.agora.mediaplayer.Constants
import io.agora.mediaplayer.IMediaPlayer
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.video.VideoCanvas
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.libpag.PAGFile
import player.MediaPlayerObserverAdapter
import app.room.event.RoomEvent
import app.room.event.RoomEventListener

class VideoRoomStreamView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), DefaultLifecycleObserver, LifecycleOwner, RoomEventListener {

    /**
     * Forwards RTC engine events to this view; it is assigned last in init and passed to
     * joinChannel when a viewer watches a phone-started live.
     */
    var mAgoraICallback: RtcEventListener
    /**
     * Inflated at the start of init, so every other member may assume it is set.
     */
    lateinit var viewBinding: ViewVideoRoomStreamBinding

    /**
     * Pull URL last opened in the media player; its authority is reported as the domain in the
     * open-time log, or an empty string when the URL has none.
     */
    private var mRtmpURL = ""
    /**
     * Backs the lifecycle property and starts in INITIALIZED, so observers tied to this view stay
     * inactive until onResume.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Height of a 16:9 area across the full screen width. For example, a 1080 px wide screen gives
     * 1080 × 0.5625 = 607.5, which is truncated to 607.
     */
    private val coverHeight = (WindowUtil.getScreenWidth() * 0.5625).toInt()

    /**
     * Created on the first media-player pass through setLiveInRoomData; once it is non-null, later
     * calls reuse the existing player instead of building a new one.
     */
    var surfaceView: SurfaceView? = null
    /**
     * Created together with surfaceView. It stays null on the RTC-channel path, where every safe
     * call on it is skipped.
     */
    var mediaPlayer: IMediaPlayer? = null

    /**
     * Limits the open-time log to the first OPEN_COMPLETED; it is cleared even when liveInRoomData
     * is null at that moment, so no later open is logged.
     */
    private var firstOpen = true

    /**
     * The JvmName moves the generated setter away from setLiveInRoomData, which would otherwise
     * clash on the JVM with the method of that name taking the same parameter type.
     */
    @set:JvmName("setLiveInRoomDataValue")
    var liveInRoomData: LiveInRoomData? = null

    // 广播送礼
    private val giftHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Message 1 is queued by playGiftAnimation; it calls playGiftAnimation again only while
        // pagGift is still visible.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    if (viewBinding.pagGift.isVisible) {
                        playGiftAnimation()
                    }
                }
            }
        }
    }
    /**
     * 11 × 1000 = 11,000 ms between starting the gift animation and message 1.
     */
    private val giftDelayMs = 11 * 1000L

    /**
     * Registered on the media player in setLiveInRoomData; each view change from these callbacks
     * is posted through ThreadExecutor.runOnUI instead of being made in the callback.
     */
    val playerObserver = object : MediaPlayerObserverAdapter() {
        override fun onPlayerStateChanged(state: Constants.MediaPlayerState?, ec: Constants.MediaPlayerError?) {
            Log.i("VideoRoomStreamView", "onPlayerStateChanged  00     mediaPlayerState  : $state")

            // Once the activity is finishing, late player callbacks cause no UI change and no
            // restart.
            if (isActivityFinishing()) {
                return
            }

            if (state == Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED) {

                // Opening and playing are separate steps: open is called in setLiveInRoomData, and
                // play follows here once the open completes.
                mediaPlayer?.play()

                ThreadExecutor.runOnUI {
                    onOpenCompleted()
                }

                if (firstOpen) {
                    firstOpen = false
                    liveInRoomData?.let {
                        // Time from entering the room to the stream opening, measured by the
                        // server clock. For example, a login at 1,000,000 and now at 1,002,300
                        // gives c = 2300, logged as "2300"; a zero or negative gap is not logged.
                        val c = ServerClock.getInstance().currentTimeMillis() - it.loginRoomTimeLong
                        if (c > 0) {
                            val videoRoomStatisticInfo = VideoRoomStatisticInfo(
                                roomId = it.roomId,
                                roomName = it.property?.roomName,
                                anchorId = it.media?.anchorInfo?.anchorId
                            )

                            // The resolution reported is whatever tvPortraitResolution shows at
                            // this moment, which setLiveInRoomData sets from the selected
                            // transcode level.
                            LoggerUtils.logVideoRoomOpenTime(
                                infoInto = videoRoomStatisticInfo,
                                timeCost = c.toString(),
                                startLiveMode = it.startLiveMode,
                                sizeStr = viewBinding.tvPortraitResolution.text.toString(),
                                domainUrl = Uri.parse(mRtmpURL)?.authority ?: ""
                            )
                        }
                    }
                }

            } else if (state == Constants.MediaPlayerState.PLAYER_STATE_FAILED ||
                state == Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED
            ) {
                // Failure and end of stream both lead to reconnect below. While connected, the
                // spinner is shown for the retry; while offline, it is hidden, and reconnect first
                // reports network error "1".
                if (NetworkUtils.isConnected()) {
                    ThreadExecutor.runOnUI {
                        onPlaybackFailedConnected()
                    }
                } else {
                    ThreadExecutor.runOnUI {
                        onPlaybackFailed()
                    }
                }

                // Called on whatever thread delivers the callback; reconnect moves its own work
                // onto an IO coroutine.
                reconnect()
            }
        }

        override fun onPlayerEvent(eventCode: Constants.MediaPlayerEvent?, elapsedTime: Long, message: String?) {
            Log.i("VideoRoomStreamView", "onPlayerEvent  eventCode : $eventCode message : $message")
            // Freeze start and stop show and hide the loading spinner; other events are only
            // logged.
            if (eventCode == Constants.MediaPlayerEvent.PLAYER_EVENT_FREEZE_START) {
                ThreadExecutor.runOnUI {
                    onFreezeStart()
                }
            } else if (eventCode == Constants.MediaPlayerEvent.PLAYER_EVENT_FREEZE_STOP) {
                ThreadExecutor.runOnUI {
                    onFreezeStop()
                }
            }
        }
    }

    private val networkListener = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onDisconnected() {
            // After 10 minutes (600,000 ms) without a connection, the room is sent
            // NetDisconnectedTimeOut; onConnected cancels this if the connection returns sooner.
            ThreadExecutor.runOnUIDelay(mNetDisconnectedTimeOutRunnable, 10 * 60 * 1000L)
        }

        override fun onConnected(networkType: NetworkUtils.NetworkType?) {
            ThreadExecutor.removeHandlerTask(mNetDisconnectedTimeOutRunnable)
            // A regained connection cancels the pending timeout and retries the stream straight
            // away.
            reconnect()
        }

    }
    /**
     * Scheduled 5 s after a cover is shown; calling toggleCover while that cover is visible hides
     * it.
     */
    val mHideCoverRunnable = Runnable {
        toggleCover()
    }
    val mNetDisconnectedTimeOutRunnable = Runnable {
        if (!isActivityFinishing()) {
            activityViewModel?.postEvent(RoomEvent.NetDisconnectedTimeOut)
        }
    }

    init {
        // Inflated into this view with attachToParent true, so root already has layout params that
        // the next line can resize.
        viewBinding = ViewVideoRoomStreamBinding.inflate(LayoutInflater.from(context), this, true)

        viewBinding.root.layoutParams.height = coverHeight

        // The first layout follows ScreenUtils.isPortrait(): mode 1 is portrait and mode 2 is landscape. The same
        // branch is repeated wherever the layout is reapplied.
        if (ScreenUtils.isPortrait()) {
            applyLayoutMode(1)
        } else {
            applyLayoutMode(2)
        }

        // The cover shown by applyLayoutMode hides itself after 5 s, because mHideCoverRunnable
        // toggles it while it is visible.
        ThreadExecutor.runOnUIDelay(mHideCoverRunnable, 5000)

        // The orientation buttons assume context is an Activity, and after logging the click they
        // only request an orientation.
        viewBinding.imgEnterLandscape.setOnClickListener {
            LoggerUtils.logFullScreenClick(activityViewModel?.getStatisticInfo(), true)
            (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        viewBinding.imgExitLandscape.setOnClickListener {
            LoggerUtils.logFullScreenClick(activityViewModel?.getStatisticInfo(), false)
            (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // A tap on the video both notifies the room and shows or hides the cover for the current
        // orientation.
        viewBinding.flVideoContainer.setOnClickListener {
            activityViewModel?.postEvent(RoomEvent.VideoAreaClicked)
            toggleCover()
        }

        viewBinding.tvPortraitResolution.setOnClickListener {
            activityViewModel?.postEvent(RoomEvent.ShowClarityDialog(false))
        }
        viewBinding.tvHorizontalResolution.setOnClickListener {
            activityViewModel?.postEvent(RoomEvent.ShowClarityDialog(true))
        }
        viewBinding.imgControllerInfoGift.setOnClickListener {
            activityViewModel?.postEvent(RoomEvent.ShowGiftDialog(true, null))
        }

        viewBinding.pagGift.setOnClickListener {
            activityViewModel?.postEvent(RoomEvent.ShowGiftDialog(true, null))
        }

        // Outside a VideoRoomActivity there is no view model, so these observers are never
        // registered; inside one, they stay inactive until onResume.
        activityViewModel?.let { vm ->

            vm.userRole.observe(this) { type ->
                applyLayoutMode(type)
            }

            // Playback is refreshed only after liveInRoomData has already been set by an earlier
            // call. The anchor avatar and title are updated on every emission.
            vm.paramsLiveData.observe(this) { params ->
                if (liveInRoomData != null) {
                    setLiveInRoomData(params.inRoomData)
                }

                params.inRoomData?.let { data ->
                    viewBinding.imgControllerInfoAvatar.loadCircleImage(data.media?.anchorInfo?.avatarUrl, R.drawable.default_noti_icon)
                    viewBinding.tvControllerInfoTitle.text = data.media?.liveTitle
                }
            }
        }

        // The follow button plays a one-shot animation on tap and sends FollowAnchor;
        // FollowAnimationListener is attached to receive the animation's callbacks.
        PAGFile.Load(viewBinding.pagControllerInfoFollow.context.assets, "video_room_follow.pag").let {
            viewBinding.pagControllerInfoFollow.setComposition(it)
        }
        viewBinding.pagControllerInfoFollow.setRepeatCount(1)
        viewBinding.pagControllerInfoFollow.addListener(FollowAnimationListener(this))

        viewBinding.pagControllerInfoFollow.setDebounceClick {
            viewBinding.pagControllerInfoFollow.play()

            activityViewModel?.postEvent(RoomEvent.FollowAnchor)
        }

        // The follow button is hidden for the room's own anchor. For anyone else, isFollowed null
        // hides it, true plays the animation and false shows it.
        activityViewModel?.let { vm ->
            if (vm.findAnchorId() != CurrentUserHelper.currentUserId) {
                vm.isFollowed.observe(this) { follow ->
                    when (follow) {
                        null -> {
                            viewBinding.pagControllerInfoFollow.setVisible(false)
                        }

                        true -> {
                            viewBinding.pagControllerInfoFollow.play()
                        }

                        else -> {
                            viewBinding.pagControllerInfoFollow.setVisible(true)
                        }

                    }
                }
            } else {
                viewBinding.pagControllerInfoFollow.setVisible(false)
            }
        }

        run {
            // Registered here and unregistered in onDestroy.
            NetworkUtils.registerNetworkStatusChangedListener(networkListener)
        }

        PAGFile.Load(context.assets, "live_room_mute_video.pag").let {
            viewBinding.pagMuteVideo.setComposition(it)
        }
        // A repeat count of 0 makes the PAG mute animation loop without end.
        viewBinding.pagMuteVideo.setRepeatCount(0)
        viewBinding.pagMuteVideo.play()

        mAgoraICallback = AgoraCallbackImpl(context, this)
    }

    /**
     * Looked up on every access, so it is null whenever context is not a VideoRoomActivity, and
     * every call through it is then skipped.
     */
    private val activityViewModel: VideoRoomViewModel?
        get() {
            return if (context is VideoRoomActivity) {
                (context as VideoRoomActivity).viewModel
            } else {
                null
            }
        }

    /**
     * Receives events once onAttachedToWindow has called addObserver. MuteLiveVideo only toggles
     * the mute overlay. RoomDataUpdated re-reads inRoomData, where the host never sees the overlay
     * and a missing flag counts as unmuted, then reloads the stream.
     */
    override fun onRoomEvent(roomEvent: RoomEvent) {
        if (roomEvent is RoomEvent.MuteLiveVideo) {
            setMuteVisible(roomEvent.isMuteVideo)
        } else if (roomEvent is RoomEvent.RoomDataUpdated) {
            val data = activityViewModel?.params?.inRoomData

            if (data?.isCurrentUserHost == true) {
                setMuteVisible(false)
            } else {
                setMuteVisible(data?.isMuteLiveVideo ?: false)
            }

            setLiveInRoomData(data)
        }
    }

    /**
     * Shows or hides the cover for the current orientation and always hides the other one. Any
     * pending auto-hide is cancelled first, and showing a cover schedules a new one 5 s later, so
     * a tap while the cover is visible hides it at once.
     */
    internal fun toggleCover() {
        if (ScreenUtils.isPortrait()) {
            ThreadExecutor.removeHandlerTask(mHideCoverRunnable)
            viewBinding.rlHorizontalCoverView.setVisible(false)

            if (viewBinding.rlPortraitCoverView.isVisible) {
                viewBinding.rlPortraitCoverView.setVisible(false)
            } else {
                // A host broadcasting from the phone never gets the portrait cover.
                if (activityViewModel?.isHost() == true && activityViewModel?.params?.inRoomData?.isPhoneStartLive == true) {
                    viewBinding.rlPortraitCoverView.setVisible(false)
                } else {
                    viewBinding.rlPortraitCoverView.setVisible(true)

                    ThreadExecutor.runOnUIDelay(mHideCoverRunnable, 5000L)
                }
            }
        } else {
            ThreadExecutor.removeHandlerTask(mHideCoverRunnable)
            viewBinding.rlPortraitCoverView.setVisible(false)

            if (viewBinding.rlHorizontalCoverView.isVisible) {
                viewBinding.rlHorizontalCoverView.setVisible(false)
            } else {
                viewBinding.rlHorizontalCoverView.setVisible(true)

                ThreadExecutor.runOnUIDelay(mHideCoverRunnable, 5000L)
            }

            // Every landscape toggle, whether it shows or hides the cover, posts
            // LandscapeFullScreen.
            activityViewModel?.postEvent(RoomEvent.LandscapeFullScreen)
        }
    }

    /**
     * Returns false when context is not an Activity, so callers then carry on as if the activity
     * were alive.
     */
    internal fun isActivityFinishing() : Boolean {
        return if (context is Activity) {
            return (context as Activity).isFinishing
        } else {
            false
        }
    }

    private fun onOpenCompleted() {
        viewBinding.pbLoading.setVisible(false)
    }

    private fun onPlaybackFailedConnected() {
        viewBinding.pbLoading.setVisible(true)
    }

    private fun onPlaybackFailed() {
        viewBinding.pbLoading.setVisible(false)
    }

    private fun onFreezeStart() {
        viewBinding.pbLoading.setVisible(true)
    }

    private fun onFreezeStop() {
        viewBinding.pbLoading.setVisible(false)
    }

    /**
     * Called by AgoraCallbackImpl when a remote user leaves the channel; it shows the loading
     * spinner.
     */
    private fun onRemoteUserOffline() {
        viewBinding.pbLoading.setVisible(true)
    }

    internal fun setMuteVisible(b: Boolean) {
        viewBinding.llMuteVideoView.setVisible(b)
    }

    /**
     * Mode 1 sizes the root to coverHeight at full width and shows the portrait cover; mode 2
     * fills the parent and shows the landscape cover. Any other value, including null from
     * userRole, changes nothing.
     */
    internal fun applyLayoutMode(mode: Int?) {
        when (mode) {
            1 -> {
                //竖屏
                viewBinding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = coverHeight
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }

                viewBinding.rlPortraitCoverView.setVisible(true)
                viewBinding.rlHorizontalCoverView.setVisible(false)
            }

            2 -> {
                //横屏
                viewBinding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }

                viewBinding.rlPortraitCoverView.setVisible(false)
                viewBinding.rlHorizontalCoverView.setVisible(true)
            }
        }
    }

    /**
     * Loads and starts the gift animation only when pagGift has no composition, which is the case
     * on first attach or after onDetachedFromWindow cleared it. Pending messages are dropped
     * before message 1 is queued 11 s ahead.
     */
    internal fun playGiftAnimation() {
        // 播放动画
        if (viewBinding.pagGift.composition == null) {
            viewBinding.pagGift.setComposition(
                PAGFile.Load(
                    context.assets, "new_vocie_room_gift.pag"
                )
            )
            viewBinding.pagGift.play()
            giftHandler.removeCallbacksAndMessages(null)
            giftHandler.sendEmptyMessageDelayed(1, giftDelayMs)
        }
    }

    internal fun reconnect() {
        // No reconnect happens for a host streaming from the phone or for a camera-started live;
        // every other case reloads the stream through the view model.
        if (liveInRoomData != null && liveInRoomData?.isCurrentUserHost == true && liveInRoomData?.isPhoneStartLive == true) {
            return
        }
        if (liveInRoomData != null && liveInRoomData?.isCameraStartLive == true) {
            return
        }

        // Runs on a new IO scope for each call. An offline state is reported with code "1" before
        // the current transcode level is requested, with "t1" used when the room has none.
        CoroutineScope(Dispatchers.IO).launch {
            if (!NetworkUtils.isConnected()) {
                activityViewModel?.reportNetworkError("1")
            }
            activityViewModel?.switchResolution(liveInRoomData?.liveTranscodeLevel ?: "t1", false)

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts room-event delivery to onRoomEvent; onDetachedFromWindow removes it again.
        activityViewModel?.addObserver(this)

        playGiftAnimation()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        this.lifecycleRegistry.let {
            // Skips the change when the registry never left INITIALIZED, because LifecycleRegistry
            // rejects a move from INITIALIZED straight to DESTROYED.
            if (it.currentState != Lifecycle.State.INITIALIZED) {
                it.currentState = Lifecycle.State.DESTROYED
            }
        }

        // The player is stopped, destroyed and has its observer removed in this order.
        mediaPlayer?.stop()
        mediaPlayer?.destroy()
        mediaPlayer?.unRegisterPlayerObserver(playerObserver)

        run {
            NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
        }

        // Removes the SurfaceView that setLiveInRoomData added to the container.
        viewBinding.flVideoContainer.removeAllViews()
        super.onDestroy(owner)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        activityViewModel?.removeObserver(this)

        viewBinding.pagGift.stop()
        // Clearing the composition lets the next attach reload and play the gift animation;
        // removing messages keeps a queued message 1 from firing while the view is detached.
        viewBinding.pagGift.setComposition(null)
        giftHandler.removeCallbacksAndMessages(null)
    }

    override val lifecycle: LifecycleRegistry
        get() = lifecycleRegistry

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Setting RESUMED directly also dispatches the earlier lifecycle events, which activates
        // the LiveData observers registered in init.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED

        // Resuming in landscape announces full screen again.
        if (Utils.getApp().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activityViewModel?.postEvent(RoomEvent.LandscapeFullScreen)
        }
    }

    /**
     * Stores the room data and picks the video path. For phone-started lives, the host sees
     * llHostVideoView only, while a viewer joins the RTC channel named by roomId and hides the
     * resolution labels. Every other live plays pullUrl through the media player, which is built
     * with its SurfaceView on the first call and stopped before each later reopen.
     */
    fun setLiveInRoomData(data: LiveInRoomData?) {
        liveInRoomData = data

        if (data?.isPhoneStartLive == true) {
            if (data.isCurrentUserHost) {
                viewBinding.llHostVideoView.setVisible(true)
            } else {
                // A missing token or room id becomes an empty string, and MyApplication.instance
                // must already be set or this call throws.
                RtcEngineHolder.getInstance().joinChannel(
                    MyApplication.instance!!,
                    data.media?.rtcToken ?: "",
                    data.roomId?.toString() ?: "",
                    false,
                    mAgoraICallback
                )

                if (ScreenUtils.isPortrait()) {
                    applyLayoutMode(1)
                } else {
                    applyLayoutMode(2)
                }
                viewBinding.tvPortraitResolution.setVisible(false)
                viewBinding.tvHorizontalResolution.setVisible(false)
            }
        } else {
            if (surfaceView == null) {

                surfaceView = SurfaceView(context)
                viewBinding.flVideoContainer.removeAllViews()
                viewBinding.flVideoContainer.addView(surfaceView)

                mediaPlayer = RtcEngineHolder.getInstance().rtcEngine?.createMediaPlayer()
                mediaPlayer?.registerPlayerObserver(playerObserver)
                mediaPlayer?.setRenderMode(2)

                // The canvas fits the video inside the surface and uses the current user's id,
                // converted to Int, as its uid.
                val videoCanvas = VideoCanvas(
                    surfaceView, VideoCanvas.RENDER_MODE_FIT, CurrentUserHelper.currentUserId.toInt()
                )

                // 5: the media player is the video source
                videoCanvas.sourceType = 5
                // Falls back to 0 when no player could be created.
                videoCanvas.mediaPlayerId = mediaPlayer?.mediaPlayerId ?: 0
                videoCanvas.mirrorMode = 0
                RtcEngineHolder.getInstance().rtcEngine?.setupLocalVideo(videoCanvas)
            } else {
                mediaPlayer?.stop()
            }

            // Read from liveInRoomData, which was set to data at the top of this method; a missing
            // pullUrl yields an empty URL that is still opened.
            mRtmpURL = liveInRoomData?.media?.liveInfo?.pullUrl ?: ""
            if (ScreenUtils.isPortrait()) {
                applyLayoutMode(1)
            } else {
                applyLayoutMode(2)
            }
            // Opens from position 0; playback begins in playerObserver once OPEN_COMPLETED
            // arrives.
            mediaPlayer?.open(mRtmpURL, 0)

            viewBinding.llHostVideoView.setVisible(false)

            val levels: List<LiveTranscodeLevel>? = data?.media?.liveInfo?.transcodeLevels
            // Both labels show the selected level's resolutionName. If several levels are
            // selected, the last one wins; if none is, the labels keep their previous text. For
            // example, levels [t1, t2 selected] show t2's name.
            if (levels?.isNotEmpty() == true) {
                for (i in levels.iterator()) {
                    if (i.isItemSelected()) {
                        viewBinding.tvPortraitResolution.text = i.resolutionName
                        viewBinding.tvHorizontalResolution.text = i.resolutionName
                    }
                }
            }

            viewBinding.tvPortraitResolution.setVisible(true)
            viewBinding.tvHorizontalResolution.setVisible(true)
        }
    }

    /**
     * Bridges RTC events from a watched phone-started live to the view; only onUserOffline and
     * onUserJoined act, and both hand their work to the UI thread.
     */
    class AgoraCallbackImpl(private val context: Context, private val streamView: VideoRoomStreamView) : RtcEventListener {

        override fun onJoinChannelSuccess() {
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            ThreadExecutor.runOnUI {
                streamView.onRemoteUserOffline()
            }
        }

        override fun onRemoteVideoStateChanged(uid: Int, state: Int) {

        }

        override fun onLeaveChannel() {
        }

        override fun onUserJoined(uid: Int) {
            Log.i("VideoRoomStreamView", "AgoraICallback  onUserJoined uid: $uid")

            // RemoteVideoSetup receives the joined uid and runs on the UI thread.
            ThreadExecutor.runOnUI(RemoteVideoSetup(streamView, context, uid))
        }

        override fun onAudioVolumeIndication(infos: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
        }
    }
}
