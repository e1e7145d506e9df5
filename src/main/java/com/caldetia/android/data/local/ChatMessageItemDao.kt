/*
 * Builds display rows for one conversation: every message between the login user and the chat
 * user, in either direction, oldest first, with the sender's avatar taken from the user table. The
 * result is LiveData and re-queries when chat_message or user changes.
 */
package com.caldetia.android.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.caldetia.android.data.model.ChatMessageItem

@Dao
interface ChatMessageItemDao {
    /**
     * byOtherUser is 1 when the chat user sent the message, else 0: with login 7 and chat 9, a
     * message from 9 to 7 gives 1 and one from 7 to 9 gives 0. The inner join drops messages whose
     * sender has no user row.
     */
    @Query("SELECT chat_message.message_id AS messageID, chat_message.sender_user_id AS senderUserId, user.avatar_url AS senderUserAvatarUrl, chat_message.receiver_user_id AS receiveUserId, chat_message.type AS type, chat_message.title AS title, chat_message.body AS body, chat_message.orderId AS orderId, chat_message.mainStatus AS mainStatus, chat_message.voiceChatType AS voiceChatType, chat_message.data AS data, chat_message.targetId AS targetId, chat_message.status AS status, chat_message.createdAt AS createdAt, chat_message.chatBubble AS chatBubble, chat_message.skillName AS skillName, chat_message.skillBrickIcon AS skillBrickIcon, chat_message.skillBrickMini AS skillBrickMini, CAST(CASE WHEN chat_message.sender_user_id = :chatUserID THEN 1 ELSE 0 END AS BIT) AS byOtherUser, chat_message.message_sent_time AS time, chat_message.content AS content FROM chat_message JOIN user ON chat_message.sender_user_id = user.id WHERE ((chat_message.receiver_user_id = :loginUserID AND chat_message.sender_user_id = :chatUserID) OR (chat_message.receiver_user_id = :chatUserID AND chat_message.sender_user_id = :loginUserID)) ORDER BY chat_message.message_sent_time  ")
    fun loadAllChatMessageItemWithUserID(loginUserID: Long, chatUserID: Long):LiveData<List<ChatMessageItem>>

}
