/*
 * Reads and writes the cached conversation list through Room, and REPLACE inserts overwrite a row
 * with the same key. Most statements filter by login_user_id, but deleteAll clears every user's
 * rows. The deleted and archive flags are stored as integers. Clearing unread counts and archiving
 * each change a group of chats in one statement.
 */
package com.caldetia.android.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import clock.ServerClock

import com.caldetia.android.data.model.ChatList

/**
 * Room DAO for the chat_list table: one row per (login_user_id, chat_user_id) conversation.
 */
@Dao
interface ChatListDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(chatList: ChatList)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(chatList: List<ChatList>)

    @Delete
    fun delete(chatList: ChatList)

    @Update
    fun update(chatList: ChatList)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateList(chatList: List<ChatList>)

    @Query("DELETE FROM chat_list")
    fun deleteAll()

    @Delete
    fun deleteChatList(message: List<ChatList>)

    @Query("DELETE FROM chat_list where (chat_user_id = :chat_user_id AND login_user_id = :login_user_id)")
    fun delete(login_user_id: Long, chat_user_id: Long)

    /**
     * archive is matched exactly, so callers choose the value; the method name does not fix it to
     * unarchived rows.
     */
    @Query("SELECT * FROM chat_list WHERE (login_user_id = :login_user_id AND archive = :archive)")
    fun getAllUnArchiveChatList(login_user_id: Long, archive: Int): List<ChatList>

    /**
     * A chat counts here only when receiveOrderTime is above 0; rows with 0, a negative value or
     * null are left out.
     */
    @Query("SELECT * FROM chat_list WHERE (login_user_id = :login_user_id and receiveOrderTime >0)")
    fun getAllNewOrderChatList(login_user_id: Long): List<ChatList>

    @Query("SELECT * FROM chat_list WHERE (login_user_id = :login_user_id AND deleted = :deleted) order by deletedTime desc")
    fun getAllDeleteChatList(login_user_id: Long, deleted: Int): List<ChatList>

    @Query("SELECT * FROM chat_list WHERE (login_user_id = :login_user_id) order by last_message_sent_time desc")
    fun getAllChatListDesc(login_user_id: Long): List<ChatList>

    /**
     * Same order as getAllChatListDesc, cut to the 50 most recently messaged conversations.
     */
    @Query("SELECT * FROM chat_list WHERE (login_user_id = :login_user_id) order by last_message_sent_time desc limit 50")
    fun getTo50ChatListDesc(login_user_id: Long): List<ChatList>

    @Query("SELECT * FROM chat_list WHERE (login_user_id = :login_user_id)")
    fun getAllChatListWithUserID(login_user_id: Long): List<ChatList>

    /**
     * Null when that pair has no row.
     */
    @Query("SELECT * FROM chat_list WHERE chat_user_id = :chat_user_id AND login_user_id = :login_user_id")
    fun getChatListWithUserID(login_user_id: Long, chat_user_id: Long): ChatList?

    @Query("SELECT SUM(unread_message_count) FROM chat_list WHERE (login_user_id = :login_user_id AND deleted = 0)")
    fun getTotalUnreadMessageCount(login_user_id: Long): Long

    /**
     * An empty id list expands to IN (), which matches no row, so no count changes.
     */
    @Query("UPDATE chat_list SET unread_message_count = 0 WHERE (login_user_id = :login_user_id AND chat_user_id IN (:chat_user_ids))")
    fun clearUnreadCount(login_user_id: Long, chat_user_ids: List<Long>)

    /** Archived chats are those that the lists read as deleted, by the time that they were archived. */
    @Query("UPDATE chat_list SET deleted = 1, deletedTime = :deletedTime WHERE (login_user_id = :login_user_id AND chat_user_id IN (:chat_user_ids))")
    fun archiveChatList(login_user_id: Long, chat_user_ids: List<Long>, deletedTime: Long = ServerClock.getInstance().currentTime())
}
