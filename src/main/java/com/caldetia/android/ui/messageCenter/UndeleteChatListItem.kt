/*
 * Clears the deleted flag on the current user's local chat-list row, with no server call and no
 * change to the stored deleted time. A null item, DAO or row leaves everything unchanged.
 */
package com.caldetia.android.ui.messageCenter

import com.caldetia.android.MyApplication
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.ui.utils.CurrentUserHelper

internal suspend fun ChatListFragment.undeleteChatListItem(data: MessageCenterItem?) {
    val database = AppDatabase.getInstance(MyApplication.instance!!)
    val dao = database.chatListDao ?: return
    if (data != null) {
        val entity = dao.getChatListWithUserID(CurrentUserHelper.getCurrentUserId(), data.getUserID())
        if (entity != null) {
            entity.deleted = 0
            dao.update(entity)
        }
    }
}
