package com.caldetia.android.ui.chat.voicechat

/**
 * The main screen's manager of the floating voice-call bubble (FloatChatPresenter): it hears the
 * call broadcasts and call events and shows, times and ends the call's floating view.
 */
typealias VoiceChatFloatManager = FloatChatPresenter
