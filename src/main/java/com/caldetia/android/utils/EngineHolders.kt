/*
 * Every one of these objects returns the same RtcEngineHolder singleton, so a call through any
 * name acts on the same engine, channel and mute state as the others.
 */
package com.caldetia.android.utils

/**
 * The names under which screens reach the one RtcEngineHolder.
 */
object AppContextHolder {
    @JvmStatic
    fun getInstance(): RtcEngineHolder = RtcEngineHolder.getInstance()
}

object VoiceEngineManager {
    @JvmStatic
    fun getInstance(): RtcEngineHolder = RtcEngineHolder.getInstance()
}

object RtcEngineManager {
    @JvmStatic
    fun getInstance(): RtcEngineHolder = RtcEngineHolder.getInstance()
}

object ImClient {
    @JvmStatic
    fun getInstance(): RtcEngineHolder = RtcEngineHolder.getInstance()
}

object RoomSocketManager {
    @JvmStatic
    fun getInstance(): RtcEngineHolder = RtcEngineHolder.getInstance()
}
