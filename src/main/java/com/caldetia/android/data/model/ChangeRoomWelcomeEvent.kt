package com.caldetia.android.data.model

/**
 * Posted when the room's welcome text was changed.
 */
class ChangeRoomWelcomeEvent(val welcomeText: String?)
