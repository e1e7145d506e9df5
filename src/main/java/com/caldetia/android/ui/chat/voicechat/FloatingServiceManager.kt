package com.caldetia.android.ui.chat.voicechat

/**
 * The main screen's manager of the host's floating live-room view (HostFloatingVideoRoomController),
 * which follows the host's room while the host is outside it.
 */
typealias FloatingServiceManager = HostFloatingVideoRoomController
