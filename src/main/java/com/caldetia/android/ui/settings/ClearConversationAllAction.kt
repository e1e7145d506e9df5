/*
 * Trims the current user's local conversation list down to a kept count on an IO coroutine tied to
 * the activity's lifecycle, then deletes the same conversations on the server. It reads all local
 * conversations, keeps the first localConversationMaxCount entries, deletes the rest from the
 * database, logs each removed one, and sends their chatUserIDs in a single request. Once the list
 * is found non-empty, every path ends with a toast showing the removed count.
 */
package com.caldetia.android.ui.settings

import androidx.lifecycle.lifecycleScope
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.body.DeleteChatListBody
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.ChatList
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements () -> Unit, so callers can run it as a plain function value; the kept count is fixed
 * when it is constructed.
 */
class ClearConversationAllAction(
    private val activity: SettingsActivity,
    private val localConversationMaxCount: Long
) : () -> Unit {
    override fun invoke() {
        // Database and network work run on Dispatchers.IO, so every toast goes through
        // showOnAnyThread rather than touching the UI directly.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val chatListDao = AppDatabase.getInstance(MyApplication.instance!!).getChatListDao()
            // A negative kept count stops here with no toast. Zero is allowed and removes every
            // local conversation.
            if (chatListDao == null || localConversationMaxCount < 0) {
                return@launch
            }

            val localConversations =
                chatListDao.getAllChatListDesc(CurrentUserHelper.getCurrentUserId())
            if (localConversations.isNullOrEmpty()) {
                return@launch
            }

            // Nothing exceeds the limit, so a toast with 0 is shown and neither the database nor
            // the server is touched.
            if (localConversations.size <= localConversationMaxCount) {
                AppToast.showOnAnyThread(
                    ResourceUtil.getString(R.string.clear_conversation_result_tips, 0)
                )
                return@launch
            }

            // 超出保留数量的会话条数
            val removedCount = localConversations.size - localConversationMaxCount
            // Example: with 80 local conversations and a limit of 50, subList(50, 80) selects the
            // last 30 entries and removedCount is 30. The limit is narrowed to Int for subList,
            // and the order from getAllChatListDesc decides which entries survive.
            val conversationToBeRemoved: List<ChatList> =
                localConversations.subList(localConversationMaxCount.toInt(), localConversations.size)
            chatListDao.deleteChatList(conversationToBeRemoved)
            if (conversationToBeRemoved.size <= 0) {
                AppToast.showOnAnyThread(
                    ResourceUtil.getString(R.string.clear_conversation_result_tips, removedCount)
                )
                return@launch
            }
            // A comma follows each ID, including the last one: IDs 7 and 9 give "7,9,", and the
            // server receives that whole string.
            var deletedConversationId = StringBuilder()
            for (conversation in conversationToBeRemoved) {
                deletedConversationId.append("${conversation.chatUserID},")

                // 记录被删除的本地会话
                LoggerUtils.logDeleteLocationConversation(
                    uid = conversation.chatUserID,
                )
            }
            // The local rows are already deleted before this call, so a failed request still
            // reports removedCount and the server may keep those conversations.
            try {
                // 删除本地对应服务端会话
                ApiClient.apiServiceV2.deleteChatList(DeleteChatListBody(deletedConversationId.toString())).await()
            } catch (e: Throwable) {
                AppToast.showOnAnyThread(
                    ResourceUtil.getString(
                        R.string.clear_conversation_result_tips,
                        removedCount
                    )
                )
                return@launch
            }
            AppToast.showOnAnyThread(
                ResourceUtil.getString(
                    R.string.clear_conversation_result_tips,
                    removedCount
                )
            )
        }
    }
}
