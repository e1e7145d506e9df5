package app.main.core.chat

import com.caldetia.android.utils.ChatBubbleManager

/** The user's chat bubble for outgoing messages, as JSON (see ChatBubbleManager). */
class ChatBubbleProvider private constructor() {

    fun getChatBubble(): String = ChatBubbleManager.getInstance().getSendBubbleJson()

    companion object {
        private val instance = ChatBubbleProvider()

        @JvmStatic
        fun getInstance(): ChatBubbleProvider = instance
    }
}
