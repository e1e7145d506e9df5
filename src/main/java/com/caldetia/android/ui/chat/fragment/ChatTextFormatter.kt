package com.caldetia.android.ui.chat.fragment

import androidx.core.text.BidiFormatter
import java.util.UUID

/**
 * Text helpers of the chat: names and other user text are wrapped for the reading direction, so a
 * right-to-left nickname does not reorder the text around it; each sent message gets a new id.
 */
object ChatTextFormatter {

    @JvmStatic
    fun format(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        return BidiFormatter.getInstance().unicodeWrap(text)
    }

    /** A user's name in a message row, wrapped as [format] wraps any user text. */
    @JvmStatic
    fun formatUserName(name: String?): String = format(name)

    @JvmStatic
    fun generateMessageId(): String = UUID.randomUUID().toString()
}
