package com.caldetia.android.ui.chat.voicechat

/**
 * The main screen's manager of the floating voice-room view (VoiceChatFlags): it keeps the room
 * the user minimised, polls its online status and shows or hides the floating view on room events.
 */
typealias FloatingRoomManager = VoiceChatFlags
