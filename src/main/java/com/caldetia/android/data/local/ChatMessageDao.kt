/*
 * Reads and writes chat_message rows, selecting messages either by one user on either side with
 * any partner, or by the login user and chat user as a pair in either direction. Single-row reads
 * sort by message_sent_time and take one row, so a tie on that time returns an unspecified one of
 * the tied rows. The LiveData read re-runs when the table changes; the other methods run once on
 * the calling thread.
 */
package com.caldetia.android.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.caldetia.android.data.model.ChatMessage

@Dao
interface ChatMessageDao {
    /**
     * REPLACE removes any row that conflicts on a unique key before inserting, so a message stored
     * again overwrites the old row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(chatMessageList: List<ChatMessage>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(chatMessage: ChatMessage) : Long?

    @Query("SELECT * FROM chat_message WHERE (receiver_user_id = :chatUserID OR sender_user_id= :chatUserID)")
    fun getAllMessage(chatUserID: Long): LiveData<List<ChatMessage>>

    /**
     * Removes every message the chat user sent or received, with any partner; deleteConversation
     * removes only the messages between two given users.
     */
    @Query("DELETE FROM chat_message where (receiver_user_id = :chatUserID OR sender_user_id= :chatUserID)")
    fun delete(chatUserID: Long)


    /**
     * Has no user filter, so it returns the newest message in the whole table, whoever sent it.
     */
    @Query("SELECT * FROM chat_message order by message_sent_time desc limit 1")
    fun getLastMessage(): ChatMessage


    @Query("SELECT * FROM chat_message WHERE ((chat_message.receiver_user_id = :loginUserID AND chat_message.sender_user_id = :chatUserID) OR (chat_message.receiver_user_id = :chatUserID AND chat_message.sender_user_id = :loginUserID)) order by message_sent_time desc limit 1")
    fun getLastMessage(loginUserID: Long, chatUserID: Long): ChatMessage

    @Query("SELECT * FROM chat_message WHERE (chat_message.receiver_user_id = :chatUserID AND chat_message.sender_user_id = :loginUserID) order by message_sent_time desc limit 1")
    fun getMySendLastMessage(loginUserID: Long, chatUserID: Long): ChatMessage

    /**
     * Uses the same pair filter as the last-message query but ascending, giving the oldest message
     * between the two users; null when they have exchanged none.
     */
    @Query("SELECT * FROM chat_message WHERE ((chat_message.receiver_user_id = :loginUserID AND chat_message.sender_user_id = :chatUserID) OR (chat_message.receiver_user_id = :chatUserID AND chat_message.sender_user_id = :loginUserID)) order by message_sent_time ASC limit 1")
    fun getFirstChatMessage(loginUserID: Long, chatUserID: Long): ChatMessage?

    @Query("SELECT * FROM chat_message WHERE ((chat_message.receiver_user_id = :loginUserID AND chat_message.sender_user_id = :chatUserID) OR (chat_message.receiver_user_id = :chatUserID AND chat_message.sender_user_id = :loginUserID))")
    fun getChatUIDAllMessage(loginUserID:Long, chatUserID: Long): List<ChatMessage>

    @Query("DELETE FROM chat_message where ((sender_user_id = :chatUserID AND receiver_user_id = :loginUserID) OR (sender_user_id = :loginUserID AND receiver_user_id = :chatUserID))")
    fun deleteConversation(loginUserID: Long,chatUserID: Long)

    @Query("SELECT * FROM chat_message where (voiceChatType = -1 AND status = 1)")
    fun getUnKnowMessage():List<ChatMessage>

    @Query("SELECT * FROM chat_message WHERE message_id = :messageID")
    fun getMessageDependMessageId(messageID: String): ChatMessage?
    @Update
    fun update(chatMessage: ChatMessage)
}
