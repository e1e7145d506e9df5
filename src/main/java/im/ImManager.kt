package im

import app.chat.messaging.TencentImHelper
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.TencentMessage
import com.caldetia.android.data.model.VoiceRoomMessage
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.utils.ChatBubbleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Sends private chat messages of the app's own kinds (shares of a gift wall, a room, a celebration
 * ...) through the message server, and through Tencent IM as well when the server asks for it.
 */
class ImManager private constructor() {

    /**
     * Sends the text to the user (by IM user id) as a message of the function type; the extra
     * (text, or an object sent as JSON) rides along. The callback hears the server's answer, or
     * an error, on the main thread.
     */
    fun sendPrivateChatText(
        functionType: String,
        userId: String?,
        content: String?,
        extra: Any?,
        callback: ResultCallback2<*>?,
    ) {
        @Suppress("UNCHECKED_CAST")
        val resultCallback = callback as ResultCallback2<Any?>?
        val receiverId = userId?.toLongOrNull()
        if (receiverId == null) {
            resultCallback?.onError(IllegalArgumentException("no receiver: $userId"))
            return
        }
        val messageId = UUID.randomUUID().toString()
        val message = VoiceRoomMessage<Any>().apply {
            this.functionType = functionType
            messageType = "CHAT"
            currentTime = System.currentTimeMillis()
            senderId = CurrentUserHelper.getCurrentUserId()
            this.receiverId = receiverId
            receiverIds = hashSetOf(receiverId)
            this.content = content
            this.messageId = messageId
            ext = when (extra) {
                null -> null
                is String -> extra
                else -> GsonConverter.toJson(extra)
            }
            this.message = TencentMessage().apply {
                this.content = content
                chatBubble = ChatBubbleManager.getInstance().getSendBubbleJson()
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = ApiClient.apiServiceV2.sendPrivateMsgAny(message).await()
                val data = response?.data
                if (response?.status == 0 && data != null) {
                    if (data.isNeedTencentImSendMessage) {
                        TencentImHelper.sendC2CTextMessage2(message, receiverId, messageId)
                    }
                    withContext(Dispatchers.Main) { resultCallback?.onResult(data) }
                } else {
                    withContext(Dispatchers.Main) { resultCallback?.onError(Throwable(response?.msg)) }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { resultCallback?.onError(e) }
            }
        }
    }

    companion object {
        private val instance = ImManager()

        @JvmStatic
        fun getInstance(): ImManager = instance
    }
}
