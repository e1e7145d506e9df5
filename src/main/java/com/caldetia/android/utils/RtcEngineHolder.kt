package com.caldetia.android.utils

import android.content.Context
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import app.response.single.ApiCallback
import com.caldetia.android.MyApplication
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.AgoraToken
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.event.FirstRemoteAudioFrameEvent
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.ThreadExecutor
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.BeautyOptions
import io.agora.rtc2.video.VideoCanvas
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

/**
 * The one voice/video engine (Agora RTC) of the app and the room's signalling (RtmManager): joins
 * and leaves channels for voice rooms, live rooms and 1:1 calls, the microphone and speaker, music
 * and sound effects, and the live camera. Engine callbacks are handed to the room's listener on
 * the main thread.
 */
class RtcEngineHolder private constructor() {

    /**
     * Told when a song mixed into the room's audio has finished.
     */
    interface ActionListener {
        fun onAudioMixingFinished()
    }

    companion object {
        @JvmField
        val logger = CaldetiaLog("RtcEngineHolder")

        private val holder: RtcEngineHolder by lazy { RtcEngineHolder() }

        @JvmStatic
        fun getInstance(): RtcEngineHolder = holder

        @JvmStatic
        fun get(): RtcEngineHolder = holder

        @JvmStatic
        fun instance(): RtcEngineHolder = holder

        @JvmStatic
        fun getEngine(): RtcEngineHolder = holder

        /**
         * The voice-changer presets offered in a voice room, by their position in its list.
         */
        private val SOUND_EFFECTS = intArrayOf(
            Constants.AUDIO_EFFECT_OFF,
            Constants.ROOM_ACOUSTICS_KTV,
            Constants.ROOM_ACOUSTICS_VOCAL_CONCERT,
            Constants.ROOM_ACOUSTICS_STUDIO,
            Constants.ROOM_ACOUSTICS_PHONOGRAPH,
            Constants.VOICE_CHANGER_EFFECT_UNCLE,
            Constants.VOICE_CHANGER_EFFECT_GIRL,
            Constants.VOICE_CHANGER_EFFECT_BOY
        )
    }

    /**
     * The Agora engine, made on the first join.
     */
    var engine: RtcEngine? = null
        private set

    val rtcEngine: RtcEngine?
        get() = engine

    var listener: ActionListener? = null

    var audioEventListener: AudioEventListener? = null

    private var rtcEventListener: RtcEventListener? = null

    /**
     * The listener of the channel being left, told when the engine reports the leave.
     */
    @Volatile
    private var leavingListener: RtcEventListener? = null

    /**
     * The RTC channel joined now (a room id, or a call's stream channel).
     */
    var roomId: String? = null
        private set

    /**
     * The kind of room the user is in (set by onRoomSwitch).
     */
    var roomType: Int = 0
        private set

    /**
     * Whether the joined channel belongs to a 1:1 call rather than a room.
     */
    var isIm: Boolean = false
        private set

    /**
     * The state of the current 1:1 call, as its presenter sets it.
     */
    var callStatus: Int = 0

    /**
     * The last state that a screen reported (leaving a room, showing the floating window...).
     */
    var state: Int = 0
        private set

    var scene: Int = 0
        private set

    var isMicMuted: Boolean = false
        private set

    var isSpeakerMuted: Boolean = false
        private set

    val isMuted: Boolean
        get() = isMicMuted

    var speakerOn: Boolean = true
        set(value) {
            field = value
            engine?.setEnableSpeakerphone(value)
        }

    private val eventHandler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            logger.d("onJoinChannelSuccess channel : $channel uid : $uid")
            ThreadExecutor.runOnUI { rtcEventListener?.onJoinChannelSuccess() }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            ThreadExecutor.runOnUI { rtcEventListener?.onUserJoined(uid) }
        }

        override fun onFirstRemoteAudioFrame(uid: Int, elapsed: Int) {
            // In a 1:1 call the other side's first audio frame connects the call.
            if (isIm) ThreadExecutor.runOnUI { EventBus.getDefault().post(FirstRemoteAudioFrameEvent()) }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            ThreadExecutor.runOnUI { rtcEventListener?.onUserOffline(uid, reason) }
        }

        override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            ThreadExecutor.runOnUI { rtcEventListener?.onRemoteVideoStateChanged(uid, state) }
        }

        override fun onLeaveChannel(stats: RtcStats?) {
            logger.d("onLeaveChannel")
            val left = leavingListener
            leavingListener = null
            ThreadExecutor.runOnUI {
                left?.onLeaveChannel()
                left?.onChannelClosed()
            }
        }

        override fun onAudioVolumeIndication(speakers: Array<out AudioVolumeInfo>?, totalVolume: Int) {
            @Suppress("UNCHECKED_CAST")
            val infos = speakers as Array<AudioVolumeInfo>?
            ThreadExecutor.runOnUI {
                rtcEventListener?.onAudioVolumeIndication(infos, totalVolume)
                audioEventListener?.onAudioVolumeIndication(infos, totalVolume)
            }
        }

        override fun onUserMuteAudio(uid: Int, muted: Boolean) {
            ThreadExecutor.runOnUI { audioEventListener?.onUserMuteAudio(uid, muted) }
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            logger.d("onConnectionStateChanged state : $state reason : $reason")
            ThreadExecutor.runOnUI { rtcEventListener?.onConnectionStateChanged(state, reason) }
        }

        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            if (uid == 0) {
                ThreadExecutor.runOnUI { rtcEventListener?.onNetworkStateChanged(uid, maxOf(txQuality, rxQuality)) }
            }
        }

        override fun onError(err: Int) {
            logger.e("onError : $err")
            ThreadExecutor.runOnUI { rtcEventListener?.onErrorOccurred(err) }
        }

        override fun onRequestToken() {
            logger.d("onRequestToken")
            ThreadExecutor.runOnUI { rtcEventListener?.onRejoinRequested() }
        }

        override fun onAudioMixingStateChanged(state: Int, reason: Int) {
            if (state == Constants.AUDIO_MIXING_STATE_STOPPED) {
                ThreadExecutor.runOnUI { listener?.onAudioMixingFinished() }
            }
        }
    }

    private fun ensureEngine(context: Context): RtcEngine? {
        engine?.let { return it }
        return try {
            val config = RtcEngineConfig()
            config.mContext = context.applicationContext
            config.mAppId = RtmManager.agoraAppId(context)
            config.mEventHandler = eventHandler
            RtcEngine.create(config).also {
                it.enableAudioVolumeIndication(500, 3, false)
                engine = it
            }
        } catch (e: Exception) {
            logger.e("create engine failed : ${e.message}")
            null
        }
    }

    private fun mediaOptions(broadcaster: Boolean, video: Boolean): ChannelMediaOptions = ChannelMediaOptions().apply {
        channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
        clientRoleType = if (broadcaster) Constants.CLIENT_ROLE_BROADCASTER else Constants.CLIENT_ROLE_AUDIENCE
        publishMicrophoneTrack = broadcaster
        publishCameraTrack = broadcaster && video
        autoSubscribeAudio = true
        autoSubscribeVideo = video
    }

    private fun join(
        context: Context,
        token: String?,
        channel: String?,
        uid: Int,
        broadcaster: Boolean,
        video: Boolean,
        eventListener: RtcEventListener?
    ): Boolean {
        if (channel.isNullOrEmpty()) {
            return false
        }
        val rtc = ensureEngine(context) ?: return false
        if (roomId != null && roomId != channel) {
            leavingListener = rtcEventListener
            rtc.leaveChannel()
        }
        rtcEventListener = eventListener
        roomId = channel
        if (video) rtc.enableVideo() else rtc.disableVideo()
        val result = rtc.joinChannel(token, channel, uid, mediaOptions(broadcaster, video))
        logger.d("joinChannel channel : $channel uid : $uid result : $result")
        return result == 0
    }

    /**
     * Joins a 1:1 call's stream channel as uid; isAdmin speaks as the room's host, highQuality
     * uses the music audio profile.
     */
    fun joinChannel(
        context: Context,
        token: String?,
        channelName: String?,
        uid: Long,
        isAdmin: Boolean,
        eventListener: RtcEventListener?,
        highQuality: Boolean,
        loadingCache: Boolean
    ) {
        isIm = true
        callStatus = 0
        ensureEngine(context)?.setAudioProfile(
            if (highQuality) Constants.AUDIO_PROFILE_MUSIC_HIGH_QUALITY else Constants.AUDIO_PROFILE_DEFAULT,
            if (highQuality) Constants.AUDIO_SCENARIO_GAME_STREAMING else Constants.AUDIO_SCENARIO_DEFAULT
        )
        logger.d("joinChannel im isAdmin : $isAdmin loadingCache : $loadingCache")
        join(context, token, channelName, uid.toInt(), true, false, eventListener)
    }

    /**
     * Joins a room's voice channel, as a speaker when isBroadcaster.
     */
    fun joinChannel(context: Context, token: String?, channelName: String?, isBroadcaster: Boolean, eventListener: RtcEventListener?) {
        isIm = false
        join(context, token, channelName, 0, isBroadcaster, false, eventListener)
    }

    /**
     * Joins the room's signalling channel.
     */
    fun joinChannel(roomId: String, callback: ResultCallback2<String>?) {
        RtmManager.instance.joinChannel(roomId, callback)
    }

    /**
     * Joins a live room's channel with token to watch it; callback hears whether the join started.
     */
    fun joinChannel(roomId: String, token: String, callback: ResultCallback2<Any?>?) {
        val context = MyApplication.appContext
        isIm = false
        if (context != null && join(context, token, roomId, 0, false, true, rtcEventListener)) {
            callback?.onResult(roomId)
        } else {
            callback?.onError(Throwable("joinChannel failed: $roomId"))
        }
    }

    /**
     * Goes live in roomId as its host, with the camera when isCamera.
     */
    fun startLive(context: Context, token: String, roomId: String, isCamera: Boolean, eventListener: RtcEventListener?) {
        isIm = false
        if (join(context, token, roomId, 0, true, isCamera, eventListener) && isCamera) {
            engine?.startPreview()
        }
    }

    /**
     * Shows the local camera in surfaceView (mirrored when mirror).
     */
    fun bindVideoSurface(surfaceView: SurfaceView, mirror: Boolean) {
        val rtc = MyApplication.appContext?.let { ensureEngine(it) } ?: return
        rtc.enableVideo()
        rtc.setupLocalVideo(
            VideoCanvas(
                surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0
            ).apply { mirrorMode = if (mirror) Constants.VIDEO_MIRROR_MODE_ENABLED else Constants.VIDEO_MIRROR_MODE_DISABLED }
        )
        rtc.startPreview()
    }

    fun stopPreview() {
        engine?.stopPreview()
    }

    /**
     * Shows the local camera inside container (a live room's preview before and while it goes
     * live); firstResume makes the view, a later resume restarts the preview in it.
     */
    fun startPreview(container: ViewGroup, firstResume: Boolean) {
        if (firstResume || container.childCount == 0) {
            val surfaceView = SurfaceView(container.context)
            container.removeAllViews()
            container.addView(surfaceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            bindVideoSurface(surfaceView, true)
        } else {
            engine?.startPreview()
        }
    }

    /**
     * Stops (closed) or restarts sending the microphone of the live host, without a notice.
     */
    fun setPublishMicOpenAndCloseNoShow(closed: Boolean) = setMuted(closed)

    /**
     * Stops (closed) or restarts sending the camera of the live host, without a notice; the
     * preview in container follows.
     */
    fun setPublishCameraOpenAndCloseNoShow(closed: Boolean, container: ViewGroup) {
        engine?.muteLocalVideoStream(closed)
        if (closed) {
            stopPreview()
            container.visibility = View.INVISIBLE
        } else {
            container.visibility = View.VISIBLE
            startPreview(container, false)
        }
    }

    fun showBeautyPanel(enabled: Boolean) {
        engine?.setBeautyEffectOptions(enabled, BeautyOptions())
    }

    /**
     * Leaves the channel of the current call, for the given reason.
     */
    fun endCall(reason: Int) {
        logger.d("endCall reason : $reason")
        leaveChannel()
        isIm = false
        callStatus = 0
    }

    /**
     * Makes the engine ready before the first join.
     */
    fun init(context: Context) {
        ensureEngine(context)
    }

    /**
     * Leaves the channel for the given reason.
     */
    fun leaveChannel(reason: Int) {
        logger.d("leaveChannel reason : $reason")
        leaveChannel()
    }

    /**
     * Leaves the channel and frees the engine; the next join makes a new one.
     */
    fun release() {
        leaveChannel()
        engine = null
        RtcEngine.destroy()
        leavingListener = null
    }

    /**
     * A new token for roomId's channel, taken only while that channel is joined.
     */
    fun renewToken(token: String?, roomId: String?) {
        if (!token.isNullOrEmpty() && roomId == this.roomId) {
            engine?.renewToken(token)
        }
    }

    val rtmLoggedIn: Boolean
        get() = RtmManager.instance.isLogin

    fun joinRtmChannel(roomId: String, callback: ResultCallback2<String>?) = RtmManager.instance.joinChannel(roomId, callback)

    fun leaveChannel() {
        engine?.stopPreview()
        if (roomId != null) leavingListener = rtcEventListener
        engine?.leaveChannel()
        roomId = null
        rtcEventListener = null
        isMicMuted = false
        isSpeakerMuted = false
    }

    /**
     * A screen's report of what the user does with the live room: 23 leaves it, 24 ends the
     * live, the others are kept as the current state.
     */
    fun notifyLiveState(state: Int) = setState(state)

    fun setState(state: Int) {
        this.state = state
        if (state == 23 || state == 24) {
            leaveChannel()
        }
    }

    /**
     * A voice room's report: 6 closes it.
     */
    fun setRoomState(state: Int) {
        this.state = state
        if (state == 6) {
            leaveChannel()
        }
    }

    fun setScene(scene: Int) {
        this.scene = scene
    }

    /**
     * The user moved to another kind of room.
     */
    fun onRoomSwitch(roomType: Int) {
        if (this.roomType != roomType) {
            leaveChannel()
        }
        this.roomType = roomType
    }

    fun onLiveEditClosed() {
        stopPreview()
    }

    fun muteLocalAudio(muted: Boolean) = setMuted(muted)

    fun setMuted(muted: Boolean) {
        isMicMuted = muted
        engine?.muteLocalAudioStream(muted)
    }

    fun setAudioMuted(muted: Boolean) = setMuted(muted)

    /**
     * Turns the microphone itself on or off (off stops capture, not just sending).
     */
    fun enableLocalAudio(enabled: Boolean) {
        engine?.enableLocalAudio(enabled)
    }

    fun setLocalAudioEnabled(enabled: Boolean) = enableLocalAudio(enabled)

    fun setAudioEnabled(enabled: Boolean) = enableLocalAudio(enabled)

    /**
     * Silences (or restores) everyone else in the channel.
     */
    fun muteSpeaker(muted: Boolean) {
        isSpeakerMuted = muted
        engine?.muteAllRemoteAudioStreams(muted)
    }

    fun setMusicPlaying(playing: Boolean) {
        if (playing) engine?.resumeAudioMixing() else engine?.pauseAudioMixing()
    }

    fun setSoundEffectId(position: Int) {
        engine?.setAudioEffectPreset(SOUND_EFFECTS.getOrElse(position) { Constants.AUDIO_EFFECT_OFF })
    }

    /**
     * A new token for the channel: type 1 speaks (host or guest on a mic), 2 listens; isLeave
     * leaves the channel instead.
     */
    fun setVoiceToken(type: Int, token: String?, isLeave: Boolean) {
        val rtc = engine ?: return
        if (isLeave) {
            leaveChannel()
            return
        }
        rtc.setClientRole(if (type == 1) Constants.CLIENT_ROLE_BROADCASTER else Constants.CLIENT_ROLE_AUDIENCE)
        if (!token.isNullOrEmpty()) {
            rtc.renewToken(token)
        }
    }

    fun joinVoiceChanel(type: Int, token: String?, isLeave: Boolean) = setVoiceToken(type, token, isLeave)

    /**
     * While ignoring, the local voice is not sent (the user holds no seat with voice on).
     */
    fun setIgoring(ignoring: Boolean) = setMuted(ignoring)

    /**
     * Fetches a fresh RTC token for roomId and hands it to callback on the main thread.
     */
    fun fetchToken(roomId: String, callback: ResultCallback2<String>?) {
        ApiRequestCompatHelper.sendHttpRequest(
            ApiRequestCompatHelper.instance.scope,
            Dispatchers.Main,
            AgoraTokenFetcher(),
            object : ApiCallback<AgoraToken>() {
                override fun onResponse(response: HttpResponse<AgoraToken>?) {
                    val token = response?.data?.rtcToken
                    if (token.isNullOrEmpty()) {
                        callback?.onError(Throwable("no rtc token for room $roomId: ${response?.msg}"))
                    } else {
                        callback?.onResult(token)
                    }
                }

                override fun onFailure() {
                    callback?.onError(Throwable("fetch rtc token failed: $roomId"))
                }
            })
    }

    fun loginRtm(token: String?, uid: String, callback: ResultCallback2<String>?) =
        RtmManager.instance.loginRtm(token, uid, callback)

    fun login(token: String?, uid: String, callback: ResultCallback2<String>?) =
        RtmManager.instance.loginRtm(token, uid, callback)

    /**
     * Joins roomId's signalling channel once the user is logged in to it.
     */
    fun joinRoom(roomId: String, callback: ResultCallback2<String>?) = RtmManager.instance.joinChannel(roomId, callback)

    /**
     * After logging in: joins channelId's signalling channel unless it is "0" (no room).
     */
    fun afterLogin(channelId: String, callback: ResultCallback2<String>?) {
        if (channelId == "0" || channelId.isEmpty()) {
            callback?.onResult("success")
        } else {
            RtmManager.instance.joinChannel(channelId, callback)
        }
    }

    fun rtmLogout() = RtmManager.instance.logout()

    fun sendChannelMessage(text: String) = RtmManager.instance.sendChannelMessage(text)

    fun sendMessage(text: String) = RtmManager.instance.sendChannelMessage(text)

    fun sendRoomMessage(text: String) = RtmManager.instance.sendChannelMessage(text)
}
