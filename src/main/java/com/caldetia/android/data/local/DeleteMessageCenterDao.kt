/*
 * Lists the login user's chat_list entries joined to each partner's user row, as LiveData, keeping
 * entries whose deleted flag equals the given value and whose last message is newer than minTime.
 */
package com.caldetia.android.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.caldetia.android.data.model.MessageCenterItem

@Dao
interface DeleteMessageCenterDao {
    /**
     * Orders by pinTime, then deletedTime, both descending, with no row limit;
     * last_message_sent_time only filters, and strictly, so an entry sent exactly at minTime is
     * left out.
     */
    @Query("SELECT chat_list.chat_user_id AS userID, user.nick AS userName, user.avatar_url AS userAvatarURL, user.im_uid AS imUid, user.vipLevel AS vipLevel, user.svipLevel AS svipLevel, user.svipEndTime AS svipEndTime, user.boxId AS boxId, user.app_version AS appVersion, user.is_wool AS isWool, user.is_active AS isActive, user.roomId AS roomId, user.liveRoomId AS liveRoomId, user.verifyType AS verifyType, user.verifyDescrib AS verifyDescrib, user.noble AS noble, chat_list.lastMessage AS messageContent, chat_list.msgType AS msgType, chat_list.last_message_sent_time AS messageSentTimeMilli, chat_list.receiveOrderTime AS receiveOrderTime, chat_list.pinTime AS pinTime, chat_list.isFirstSender AS isFirstSender, chat_list.nptInstantReply AS nptInstantReply, chat_list.unread_message_count AS unreadMessageCount, chat_list.isNewToGiftPack AS isNewToGiftPack, chat_list.newForUpgradePack AS newForUpgradePack FROM chat_list JOIN user ON chat_list.chat_user_id = user.id WHERE (chat_list.login_user_id = :loginUserID AND chat_list.deleted = :deleted and chat_list.last_message_sent_time > :minTime )ORDER BY chat_list.pinTime DESC,chat_list.deletedTime DESC ")
    fun loadAllMessageCenterItem(loginUserID: Long, deleted: Int, minTime: Long): LiveData<List<MessageCenterItem>>
}
