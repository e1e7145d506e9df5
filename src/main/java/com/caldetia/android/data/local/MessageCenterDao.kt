/*
 * Reads the login user's chat_list joined to each partner's user row, filtered by a deleted flag
 * equal to the argument and last_message_sent_time strictly above minTime. The list, count and
 * single-item queries share that filter and the inner join, so an entry whose partner has no user
 * row appears in none of them. The list is LiveData and re-runs on changes to either table; the
 * count and single item run once on the calling thread.
 */
package com.caldetia.android.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.caldetia.android.data.model.MessageCenterItem

@Dao
interface MessageCenterDao {

    /**
     * Sorted by receiveOrderTime, then pinTime, then last message time, all descending: of two
     * rows with equal receiveOrderTime the larger pinTime comes first, and recency decides only if
     * both tie. At most 5000 rows are returned.
     */
    @Query("SELECT chat_list.chat_user_id AS userID, user.nick AS userName, user.avatar_url AS userAvatarURL, user.im_uid AS imUid, user.vipLevel AS vipLevel, user.svipLevel AS svipLevel, user.svipEndTime AS svipEndTime, user.boxId AS boxId, user.app_version AS appVersion, user.is_wool AS isWool, user.is_active AS isActive, user.roomId AS roomId, user.liveRoomId AS liveRoomId, user.verifyType AS verifyType, user.verifyDescrib AS verifyDescrib, user.noble AS noble, chat_list.lastMessage AS messageContent, chat_list.msgType AS msgType, chat_list.last_message_sent_time AS messageSentTimeMilli, chat_list.receiveOrderTime AS receiveOrderTime, chat_list.pinTime AS pinTime, chat_list.isFirstSender AS isFirstSender, chat_list.unread_message_count AS unreadMessageCount, chat_list.nptInstantReply AS nptInstantReply, chat_list.isNewToGiftPack AS isNewToGiftPack, chat_list.newForUpgradePack AS newForUpgradePack FROM chat_list JOIN user ON chat_list.chat_user_id = user.id WHERE (chat_list.login_user_id = :loginUserID AND chat_list.deleted = :deleted and chat_list.last_message_sent_time > :minTime )ORDER BY chat_list.receiveOrderTime DESC,chat_list.pinTime DESC,chat_list.last_message_sent_time DESC limit 5000")
    fun loadAllMessageCenterItem(loginUserID: Long, deleted: Int, minTime: Long): LiveData<List<MessageCenterItem>>

    /**
     * Uses the same filter and join but no limit, so the count can exceed the 5000 rows the list
     * returns; the ORDER BY does not change the single COUNT row.
     */
    @Query("SELECT COUNT(*) FROM chat_list JOIN user ON chat_list.chat_user_id = user.id WHERE (chat_list.login_user_id = :loginUserID AND chat_list.deleted = :deleted and chat_list.last_message_sent_time > :minTime )ORDER BY chat_list.receiveOrderTime DESC,chat_list.pinTime DESC,chat_list.last_message_sent_time DESC ")
    fun getMessageCenterItemCount(loginUserID: Long,deleted: Int, minTime: Long): Int

    /**
     * Adds a chat_user_id match and LIMIT 1; null when that partner's entry fails the deleted or
     * minTime filter or has no user row.
     */
    @Query("SELECT chat_list.chat_user_id AS userID, user.nick AS userName, user.avatar_url AS userAvatarURL, user.im_uid AS imUid, user.vipLevel AS vipLevel, user.svipLevel AS svipLevel, user.svipEndTime AS svipEndTime, user.boxId AS boxId, user.app_version AS appVersion, user.is_wool AS isWool, user.is_active AS isActive, user.roomId AS roomId, user.liveRoomId AS liveRoomId, user.verifyType AS verifyType, user.verifyDescrib AS verifyDescrib, user.noble AS noble, chat_list.lastMessage AS messageContent, chat_list.msgType AS msgType, chat_list.last_message_sent_time AS messageSentTimeMilli, chat_list.receiveOrderTime AS receiveOrderTime, chat_list.pinTime AS pinTime, chat_list.isFirstSender AS isFirstSender, chat_list.unread_message_count AS unreadMessageCount, chat_list.nptInstantReply AS nptInstantReply, chat_list.isNewToGiftPack AS isNewToGiftPack, chat_list.newForUpgradePack AS newForUpgradePack FROM chat_list JOIN user ON chat_list.chat_user_id = user.id WHERE (chat_list.login_user_id = :loginUserID AND chat_list.deleted = :deleted and chat_list.last_message_sent_time > :minTime and chat_list.chat_user_id = :targetUserId) ORDER BY chat_list.receiveOrderTime DESC,chat_list.pinTime DESC,chat_list.last_message_sent_time DESC LIMIT 1")
    fun loadMessageCenterItem(loginUserID: Long, targetUserId: Long, deleted: Int, minTime: Long): MessageCenterItem?

}
