package com.caldetia.android.utils

import io.agora.rtc2.IRtcEngineEventHandler

/**
 * What a room hears from the voice engine while it is in the channel.
 */
interface RtcEventListener {
    fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int)

    fun onConnectionStateChanged(state: Int, reason: Int)

    fun onNetworkStateChanged(uid: Int, quality: Int)

    fun onErrorOccurred(error: Int)

    /**
     * The engine left the channel.
     */
    fun onChannelClosed()

    /**
     * The token expired: the room should fetch a new one and join again.
     */
    fun onRejoinRequested()
}
