/*
 * Represents one chat message whose body, data and chatBubble fields hold JSON strings. The
 * getters parse each string with GsonConverter on first use and keep the result in an @Ignore
 * field, so later calls reuse it while it stays non-null. A helper also writes the message time
 * into a TextView.
 */
package com.caldetia.android.data.model

import android.widget.TextView
import androidx.room.Ignore
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.setVisible

data class ChatMessageItem(
    val messageID: String,
    val senderUserId: Long,
    val senderUserAvatarUrl: String,
    val receiveUserId: Long,
    val byOtherUser: Boolean,

    val time: Long? = 0,
    val content: String,
    var type: Short,

    var title: String? = "",
    var body: String? = "",
    var orderId: Long? = 0,
    var mainStatus: Int? = 0,
    var voiceChatType: Int? = 0,
    var voiceChatDuration: Long? = 0,
    var data: String? = "",
    var status: Int? = 0,
    var createdAt: Long? = 0,
    var chatBubble: String? = "", // convert to ChatBubble
    var skillName: String? = "",
    var skillBrickIcon: String? = "",
    var skillBrickMini: String? = "",
    var targetId: Long? = 0
) {

    @Ignore
    private var bodyObject: Any? = null

    /**
     * Once an object is cached, it is returned whatever cls a later call passes, so every caller
     * should use the same class. A null parse result is not cached and is retried on the next
     * call.
     */
    fun <T> getBodyObject(cls: Class<T>): T? {
        if (bodyObject != null) {
            return bodyObject as T
        }

        if (body.isNullOrEmpty()) {
            return null
        }

        bodyObject = GsonConverter.fromJson(body, cls)
        return bodyObject as T
    }

    /**
     * Public, so a value assigned here is returned by getChatBubbleObject without parsing
     * chatBubble.
     */
    @Ignore
    var chatBubbleObj: ChatBubble? = null

    fun getChatBubbleObject(): ChatBubble? {
        if (chatBubbleObj != null) {
            return chatBubbleObj
        }

        if (chatBubble.isNullOrEmpty()) {
            return null
        }

        chatBubbleObj = GsonConverter.fromJson(chatBubble, ChatBubble::class.java)
        return chatBubbleObj
    }

    @Ignore
    private var dataObject: Any? = null

    fun <T> getDataObject(cls: Class<T>): T? {
        if (dataObject != null) {
            return dataObject as T
        }

        // Null or empty data yields null and leaves the cache unset.
        if (data.isNullOrEmpty()) {
            return null
        }

        dataObject = GsonConverter.fromJson(data, cls)
        return dataObject as T
    }

    fun showTodayTime(textView: TextView) {
        // A null time is formatted as 0.
        textView.text = TimeUtil.getChatMessageMiniTime(time ?: 0)
        textView.setVisible(true)
    }

}
