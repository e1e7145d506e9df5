package com.caldetia.android.ui.messageCenter

import app.chat.messaging.IntegerCallback

/**
 * Told how many IM conversations a conversation-list load brought in (0 when it found none).
 */
fun interface ConversationSizeCallback : IntegerCallback<Int> {
    override fun onResult(num: Int?)
}
