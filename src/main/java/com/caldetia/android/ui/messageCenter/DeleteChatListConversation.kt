/*
 * Soft-deletes the item's conversation for the current user. If a local chat-list row exists, the
 * rows already flagged deleted (queried with flag 1) are first trimmed to 99, and each extra row
 * is purged everywhere. The row is then flagged deleted, its unread count is zeroed and it gets a
 * server-clock timestamp. The fragment's list is refreshed last.
 */
package com.caldetia.android.ui.messageCenter

import android.text.TextUtils
import com.caldetia.android.MyApplication
import com.caldetia.android.data.body.DeleteChatListBody
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.utils.DataStoreUtils
import app.chat.messaging.TencentImHelper
import clock.ServerClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatListFragment.deleteChatListConversation(data: MessageCenterItem?) {
    if (data == null) {
        return
    }
    val uid = data.getUserID()
    try {
        val database = AppDatabase.getInstance(MyApplication.instance!!)
        // A missing DAO returns from the whole function, so the IM unread clear at the end is
        // skipped too.
        val dao = database.chatListDao ?: return
        val entity = dao.getChatListWithUserID(CurrentUserHelper.getCurrentUserId(), uid)
        if (entity != null) {
            val list = dao.getAllDeleteChatList(CurrentUserHelper.getCurrentUserId(), 1)
            //删除会话超过99条的时候，删除多出的数据，只保存99条
            if (list != null) {
                // Rows from index 99 onward are purged, so 102 deleted rows lose indices 99, 100
                // and 101. Which rows survive depends on the order the DAO returns them in. The
                // current conversation is not flagged yet, so it is not counted here.
                if (list.size > 99) {
                    for (i in 99 until list.size) {
                        val chatUserID = list[i].chatUserID
                        AppDatabase.getInstance(MyApplication.instance!!).chatListDao.delete(sessionUserId, chatUserID)
                        AppDatabase.getInstance(MyApplication.instance!!).chatMessageDao.deleteConversation(sessionUserId, chatUserID)
                        TencentImHelper.getInstance().clearC2CUnreadCount(chatUserID.toString())
                        TencentImHelper.getInstance().deleteC2CConversation(chatUserID.toString())

                        LoggerUtils.logDeleteLocationConversation(chatUserID)

                        // Builds a comma-separated id string per current user. Empty storage gives
                        // "42", and "7,9" becomes "7,9,42". Repeated ids are not filtered.
                        val deleteConversationUserIdsString = DataStoreUtils.getString("DELETE_CONVERSATION_LIST" + CurrentUserHelper.getCurrentUserId())
                        var conversationIds: String?
                        conversationIds = if (TextUtils.isEmpty(deleteConversationUserIdsString)) {
                            "$chatUserID"
                        } else {
                            "$deleteConversationUserIdsString,$chatUserID"
                        }
                        DataStoreUtils.putString("DELETE_CONVERSATION_LIST" + CurrentUserHelper.getCurrentUserId(), conversationIds)

                        // A failed server call is swallowed, so the remaining rows are still
                        // purged.
                        try {
                            ApiClient.getApiService().deleteChatList(DeleteChatListBody(chatUserID.toString())).await()
                        } catch (e: Throwable) {
                        }
                    }
                }
            }

            entity.deleted = 1
            entity.unReadMessageCount = 0
            entity.deletedTime = ServerClock.getInstance().currentTime()
            dao.update(entity)

            // Switches to the main thread for the fragment refresh, after the update is stored.
            withContext(Dispatchers.Main) {
                this@deleteChatListConversation.refreshChatListAfterDelete()
            }
        }
    } catch (e: Exception) {
        return
    }

    // Reached only when the block above finished without an exception, even if no local row was
    // found.
    try {
        TencentImHelper.getInstance().clearC2CUnreadCount(data.getUserID().toString())
    } catch (e: Exception) {
    }
}
