package com.caldetia.android.data.model

/**
 * Posted when the room's chat welcome text was changed.
 */
class ChangeRoomChatWelcomeEvent(val welcomeText: String?)
