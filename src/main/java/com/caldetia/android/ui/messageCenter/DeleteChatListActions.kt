/*
 * Carries out the actions picked in the chat-list dialog for the fragment. Pinning and unpinning
 * send a network request on the fragment's lifecycle scope using the IO dispatcher. They then
 * update the local chat-list row found by the current user's ID and the item's user ID, and show a
 * toast. Delete, clear and delete-all go straight to the fragment. A row counts as pinned when its
 * pin time is non-zero, and unpinning resets it to 0.
 */
package com.caldetia.android.ui.messageCenter

import androidx.lifecycle.lifecycleScope
import androidx.media3.common.g_2
import clock.ServerClock
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.body.PinChatListBody
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.ui.messageCenter.dialog.DeleteChatListDialog
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implementation of [DeleteChatListDialog.ChatListActionListener] that delegates all actions to
 * an [ArchiveChatListFragment] instance.
 */
class DeleteChatListActions(private val fragment: ArchiveChatListFragment) : DeleteChatListDialog.ChatListActionListener {

    override fun onToppingClicked(item: MessageCenterItem?) {
        // The coroutine is tied to the fragment's lifecycle, so it is cancelled with the fragment
        // and may stop before the database update.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // A null item throws here and is handled by the catch, so no request is sent.
                val userID = item!!.userID
                val response = ApiClient.getApiServiceV2().pinChatList(PinChatListBody(userID)).await()
                // A null response or null data ends the coroutine silently, with no toast.
                if (response != null) {
                    val data = response.data ?: return@launch
                    // Falls back to the current clock time when the server sends no pin time
                    val pinTime = data.pinTime ?: ServerClock.get().now()
                    val chatListDao = AppDatabase.getInstance(MyApplication.instance!!).chatListDao ?: return@launch
                    // If no local row matches, the server-side pin still stands but the user sees
                    // no toast.
                    chatListDao.getChatListWithUserID(CurrentUserHelper.currentUserId, userID)?.let {
                        it.pinTime = pinTime
                        chatListDao.update(it)
                        AppToast.showOnAnyThread(ResourceUtil.getString(R.string.stick_success))
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends normally instead of showing the
                // cancellation message as a toast.
                throw e
            } catch (e: Exception) {
                AppToast.showOnAnyThread(e.message.orEmpty())
            }
        }
        // This line runs as soon as the coroutine is launched, before the request finishes and
        // whatever its outcome.
        g_2.report("CHAT_STICK_ON_TOP")
    }

    override fun onUnToppingClicked(item: MessageCenterItem?) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val userID = item?.userID ?: return@launch
                val response = ApiClient.getApiServiceV2().unpinChatList(PinChatListBody(userID)).await()
                if (response != null) {
                    // Only status 0 is treated as success; any other status shows the server's
                    // message instead.
                    if (response.status == 0) {
                        val chatListDao = AppDatabase.getInstance(MyApplication.instance!!).chatListDao ?: return@launch
                        chatListDao.getChatListWithUserID(CurrentUserHelper.currentUserId, userID)?.let {
                            it.pinTime = 0L
                            chatListDao.update(it)
                            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.mark_read_success))
                        }
                    } else {
                        AppToast.showOnAnyThread(response.msg)
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppToast.showOnAnyThread(e.message.orEmpty())
            }
        }
    }

    /**
     * These three callbacks do no work here; the null second arguments are passed to the fragment
     * unchanged.
     */
    override fun onDeleteChat(item: MessageCenterItem?) {
        fragment.deleteChat(item, null)
    }

    override fun onClearMessages(item: MessageCenterItem?) {
        fragment.clearChatMessages(item, null)
    }

    override fun onDeleteAll() {
        fragment.showClearUnreadMessageDialog()
    }
}
