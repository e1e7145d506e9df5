package com.caldetia.android.utils

import io.agora.rtc2.IRtcEngineEventHandler

/**
 * What a room hears from the voice engine while it is in the channel. Every callback has an empty
 * default, so a listener overrides only those it acts on.
 */
interface RtcEventListener {
    fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {}

    fun onConnectionStateChanged(state: Int, reason: Int) {}

    fun onNetworkStateChanged(uid: Int, quality: Int) {}

    fun onErrorOccurred(error: Int) {}

    /**
     * The engine left the channel.
     */
    fun onChannelClosed() {}

    /**
     * The token expired: the room should fetch a new one and join again.
     */
    fun onRejoinRequested() {}

    /** This user joined the channel. */
    fun onJoinChannelSuccess() {}

    /** This user left the channel. */
    fun onLeaveChannel() {}

    /** A remote user (a viewer's host) joined the channel. */
    fun onUserJoined(uid: Int) {}

    /** A remote user left the channel or dropped. */
    fun onUserOffline(uid: Int, reason: Int) {}

    /** A remote user's video state changed (Agora's REMOTE_VIDEO_STATE_* values). */
    fun onRemoteVideoStateChanged(uid: Int, state: Int) {}
}
