package com.caldetia.android.ui.chat.fragment

/**
 * Message ids for commands sent outside a chat screen, made as the chat screen makes them.
 */
object ChatFragmentHelper {

    @JvmStatic
    fun newMessageId(): String = ChatTextFormatter.generateMessageId()
}
