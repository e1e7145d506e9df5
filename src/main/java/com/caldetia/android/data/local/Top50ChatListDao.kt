/*
 * Loads at most 50 chat_list entries of the login user whose archive flag is 0, joined to each
 * partner's user row, as a plain list read on the calling thread.
 */
package com.caldetia.android.data.local

import androidx.room.Dao
import androidx.room.Query

import com.caldetia.android.data.model.MessageCenterItem

@Dao
interface Top50ChatListDao {
    /**
     * Ignores the deleted flag, minTime and pinTime: order is receiveOrderTime then last message
     * time, both descending, and fewer user columns are selected than in MessageCenterDao.
     */
    @Query("SELECT chat_list.chat_user_id AS userID, user.nick AS userName, user.avatar_url AS userAvatarURL, user.im_uid AS imUid, user.vipLevel AS vipLevel, user.svipLevel AS svipLevel, user.svipEndTime AS svipEndTime, user.is_wool AS isWool, user.boxId AS boxId, user.app_version AS appVersion, user.is_active AS isActive, user.noble AS noble, user.roomId AS roomId, user.liveRoomId AS liveRoomId, chat_list.lastMessage AS messageContent, chat_list.msgType AS msgType, chat_list.last_message_sent_time AS messageSentTimeMilli, chat_list.receiveOrderTime AS receiveOrderTime, chat_list.unread_message_count AS unreadMessageCount FROM chat_list JOIN user ON chat_list.chat_user_id = user.id WHERE (chat_list.login_user_id = :loginUserID AND chat_list.archive = 0)ORDER BY chat_list.receiveOrderTime DESC,chat_list.last_message_sent_time DESC limit 50")
    fun loadTop50ChatList(loginUserID: Long): List<MessageCenterItem>

}
