package com.caldetia.android.data.model

/**
 * Posted to open the mini chat window with a user.
 */
class ShowMiniChatEvent(val user: User)
