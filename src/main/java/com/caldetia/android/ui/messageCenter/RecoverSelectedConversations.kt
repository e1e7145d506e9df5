/*
 * Restores the selected conversations by clearing each matching local row's deleted flag and
 * deleted time. It then notifies the fragment on the main thread.
 */
package com.caldetia.android.ui.messageCenter

import com.caldetia.android.MyApplication
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.ui.utils.CurrentUserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun recoverSelectedConversations(
    selectUserList: List<MessageCenterItem>?,
    fragment: ArchiveChatListFragment
) {
    // A null or empty selection, or a null DAO, returns without notifying the fragment.
    if (selectUserList.isNullOrEmpty()) return
    val chatListDao = AppDatabase.getInstance(MyApplication.instance!!).chatListDao ?: return
    selectUserList.forEach {
        chatListDao.getChatListWithUserID(CurrentUserHelper.currentUserId, it.userID)?.let { chatList ->
            chatList.deleted = 0
            chatList.deletedTime = 0
            chatListDao.update(chatList)
        }
    }
    // The fragment is notified only after every row is updated; items with no local row are
    // skipped.
    withContext(Dispatchers.Main) {
        fragment.onConversationsRecovered()
    }
}
