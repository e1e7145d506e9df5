/*
 * Stores one chat message as a Room row in the chat_message table, keyed by message_id, and also
 * extends Message. A computed property sorts the message into a category string from the sender
 * and voiceChatType.
 */
package com.caldetia.android.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.caldetia.android.ui.netty.Message
import com.caldetia.android.ui.utils.GlobalConfigsHelper

/**
 * The nullable numeric columns default to 0, not null, and content defaults to an empty string, so
 * a new row stores these unless they are set.
 */
@Entity(tableName = "chat_message")
data class ChatMessage(
    @ColumnInfo(name = "message_id") @PrimaryKey var messageID: String,
    @ColumnInfo(name = "sender_user_id") var senderUserId: Long,
    @ColumnInfo(name = "receiver_user_id") var receiveUserId: Long,
    @ColumnInfo(name = "message_sent_time") var time: Long,
    @ColumnInfo(name = "content") var content: String = "",
    @ColumnInfo(name = "title") var title: String? = null,
    @ColumnInfo(name = "body") var body: String? = null,
    @ColumnInfo(name = "orderId") var orderId: Long? = 0,
    @ColumnInfo(name = "mainStatus") var mainStatus: Int? = 0,
    @ColumnInfo(name = "targetId") var targetId: Long? = 0,
    @ColumnInfo(name = "voiceChatType") var voiceChatType: Int? = 0,
    @ColumnInfo(name = "messageType") var messageType: Int? = 0,
    @ColumnInfo(name = "data") var data: String? = null,
    @ColumnInfo(name = "status") var status: Int? = 0,
    @ColumnInfo(name = "createdAt") var createdAt: Long? = 0L,
    @ColumnInfo(name = "chatBubble") var chatBubble: String? = null,
    @ColumnInfo(name = "skillName") var skillName: String? = null,
    @ColumnInfo(name = "skillBrickIcon") var skillBrickIcon: String? = null,
    @ColumnInfo(name = "skillBrickMini") var skillBrickMini: String? = null
) : Message() {

    // Category of a received message, derived from the sender and voiceChatType
    val chatMsgReceiveMessageType: String
        get() {
            // If the global configs are not loaded yet, the sender counts as not a system notice,
            // and the voiceChatType checks decide.
            val isSystemNotify = GlobalConfigsHelper.getInstance().globalConfigs?.isSystemNotify(senderUserId) ?: false
            // The sender check comes first, so a system sender with voiceChatType 1005 still gives
            // "system_notify"; a null or unmatched voiceChatType gives "private_chat".
            return when {
                isSystemNotify -> "system_notify"
                voiceChatType == 1005 -> "emoji_chat"
                voiceChatType == 1007 -> "share_link"
                voiceChatType == 1012 -> "login_guide"
                voiceChatType == 1013 -> "group_chat"
                else -> "private_chat"
            }
        }
}
