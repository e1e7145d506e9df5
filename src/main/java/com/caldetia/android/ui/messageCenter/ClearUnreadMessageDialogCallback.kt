package com.caldetia.android.ui.messageCenter

import androidx.lifecycle.lifecycleScope
import app.chat.messaging.TencentImHelper
import com.caldetia.android.MyApplication
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.ui.utils.CurrentUserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The confirm button of the "clear unread" dialog of the chat list: every listed conversation is marked
 * read, in the stored list and in the IM conversations.
 */
class ClearUnreadMessageDialogCallback(private val fragment: ChatListFragment) : () -> Unit {
    override fun invoke() {
        val userIds = fragment.adapter.messages.map { it.userID.toLong() }
        if (userIds.isEmpty()) return
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance(MyApplication.instance!!).getChatListDao()
                .clearUnreadCount(CurrentUserHelper.getCurrentUserId(), userIds)
            userIds.forEach { TencentImHelper.getInstance().clearC2CUnreadCount(it.toString()) }
        }
    }
}
