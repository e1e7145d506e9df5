package com.caldetia.android.ui.chat.voicechat

/**
 * The main screen's manager of the floating live-room view (FloatVideoRoomPresenter).
 */
typealias FloatingVideoRoomManager = FloatVideoRoomPresenter
