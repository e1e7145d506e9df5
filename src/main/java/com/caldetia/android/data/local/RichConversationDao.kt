/*
 * Stores rich_conversation rows per login user (userId) and reads them as a newest-first LiveData
 * list, an unordered plain list, one row by imCid or by receiverId, or the sum of their unread
 * counts.
 */
package com.caldetia.android.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.caldetia.android.data.model.RichConversation

@Dao
interface RichConversationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(richConversationList: List<RichConversation>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(richConversation: RichConversation)

    @Update
    fun update(richConversation: RichConversation)

    @Query("SELECT * FROM rich_conversation WHERE (userId = :loginUserID) order by messageSentTimeMilli DESC")
    fun getAllChatListWithUserID(loginUserID: Long): LiveData<List<RichConversation>>

    @Query("SELECT * FROM rich_conversation WHERE (userId = :loginUserID)")
    fun queryCurrentUserAllChatList(loginUserID: Long): List<RichConversation>

    /**
     * The two getChatListWithUserID overloads differ only in key: this one matches the imCid
     * string, the next the partner's receiverId; each returns null when the login user has no such
     * row.
     */
    @Query("SELECT * FROM rich_conversation WHERE imCid = :conversation AND userId = :loginUserID")
    fun getChatListWithUserID(loginUserID: Long, conversation: String): RichConversation?

    @Query("SELECT * FROM rich_conversation WHERE receiverId = :chatUserID AND userId = :loginUserID")
    fun getChatListWithUserID(loginUserID: Long, chatUserID: Long): RichConversation?

    @Query("SELECT SUM(unreadMessageCount) FROM rich_conversation WHERE userId = :loginUserID")
    fun getTotalUnreadMessageCount(loginUserID: Long): Long

    /**
     * Matches the row by primary key; a row not in the table is left alone.
     */
    @Delete
    fun delete(richConversation: RichConversation)

}
