package com.caldetia.android.ui.voiceRoom

import java.util.UUID

/**
 * The state of one stay in a voice room (VoiceRoomActivity starts a session when it switches to a
 * room): whether the follow prompt check already ran, and the session's id that click reports carry.
 */
class RoomSessionManager private constructor() {

    /** Set by the first follow check of the session, so the prompt runs at most once per stay. */
    @JvmField
    var isFirstPull = false

    /** Identifies the session in reports; a new one is drawn for each session. */
    @JvmField
    var connectId: String = UUID.randomUUID().toString()

    fun startSession() {
        isFirstPull = false
        connectId = UUID.randomUUID().toString()
    }

    companion object {
        private val instance = RoomSessionManager()

        @JvmStatic
        fun getInstance(): RoomSessionManager = instance
    }
}
