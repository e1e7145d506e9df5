/*
 * Removes each selected conversation from the local database and from TencentImHelper. It adds
 * each peer id to a comma-separated list in DataStore that belongs to the current user. After the
 * loop it sends all of this call's ids to the server in one request. Ids are joined in selection
 * order, for example "12,34". An exception inside the loop skips the rest of the loop and the
 * request, while the earlier rows stay deleted.
 */
package com.caldetia.android.ui.messageCenter

import app.chat.messaging.TencentImHelper
import com.caldetia.android.MyApplication
import com.caldetia.android.data.body.DeleteChatListBody
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.utils.DataStoreUtils
import android.util.Log
import kotlinx.coroutines.CancellationException

suspend fun deleteConversationList(selectUserList: List<MessageCenterItem>, fragment: ChatListFragment) {
    var deleteConversationIds = ""
    try {
        for (messageCenterItem in selectUserList) {
            val userId = messageCenterItem.userID
            // Both DAO calls pass the fragment's sessionUserId together with the peer id, so
            // removal is scoped to this session's conversation with that peer.
            AppDatabase.getInstance(MyApplication.instance!!).chatListDao.delete(fragment.sessionUserId, userId)
            AppDatabase.getInstance(MyApplication.instance!!).chatMessageDao.deleteConversation(fragment.sessionUserId, userId)
            // 删除session list
            TencentImHelper.getInstance().clearC2CUnreadCount(userId.toString())
            TencentImHelper.getInstance().deleteC2CConversation(userId.toString())

            // logger delete
            LoggerUtils.logDeleteLocationConversation(userId)
            // 存储用户删除本地消息
            val deleteListKey =
                "DELETE_CONVERSATION_LIST" + CurrentUserHelper.getCurrentUserId();
            // The stored list is read again on each pass, so it keeps ids from earlier calls and
            // does not drop duplicates. A missing value starts it empty, and an existing "7" plus
            // id 9 gives "7,9".
            var currentDeleteConversionList =
                DataStoreUtils.getString(deleteListKey) ?: ""
            currentDeleteConversionList = if (currentDeleteConversionList.isEmpty()) {
                userId.toString()
            } else {
                "$currentDeleteConversionList,$userId"
            }
            DataStoreUtils.putString(deleteListKey, currentDeleteConversionList)
            // Only this call's ids go to the server. With an empty selection this stays "" and the
            // request is still sent with that empty string.
            deleteConversationIds = if (deleteConversationIds.isEmpty()) {
                userId.toString()
            } else {
                "$deleteConversationIds,$userId"
            }
        }

        // Any failure other than cancellation here or in the loop is logged and swallowed, so local
        // deletes already done are not rolled back.
        ApiClient.getApiServiceV2().deleteChatList(DeleteChatListBody(deleteConversationIds)).await()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops, instead of being logged and swallowed
        // by the generic catch below.
        throw e
    } catch (e: Exception) {
        Log.w("deleteConversationList", "delete chat list failed", e)
    }
}
