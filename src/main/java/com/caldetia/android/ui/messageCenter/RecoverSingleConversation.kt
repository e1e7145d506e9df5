package com.caldetia.android.ui.messageCenter

import com.caldetia.android.MyApplication
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.ui.utils.CurrentUserHelper

// Clears the deleted flag of the conversation with the item's user in the local database.
fun recoverSingleConversation(messageCenterItem: MessageCenterItem?) {
    // Returns silently when the database exposes no chat list DAO, so nothing is recovered in that
    // case.
    val chatListDao = AppDatabase.getInstance(MyApplication.instance!!).chatListDao ?: return
    messageCenterItem?.let {
        // A null item or a missing row for this user pair is a no-op; deletedTime is reset too,
        // not just the flag.
        chatListDao.getChatListWithUserID(CurrentUserHelper.currentUserId, messageCenterItem.userID)?.let {
            it.deleted = 0
            it.deletedTime = 0
            chatListDao.update(it)
        }
    }
}
