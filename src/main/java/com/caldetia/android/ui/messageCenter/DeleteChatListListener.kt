package com.caldetia.android.ui.messageCenter

import androidx.lifecycle.lifecycleScope
import clock.ServerClock
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.body.PinChatListBody
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.ui.messageCenter.dialog.AboutArchiveDialog
import com.caldetia.android.ui.messageCenter.dialog.DeleteChatListDialog
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.utils.DataStoreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implementation of ChatListActionListener for the DeleteChatListDialog.
 */
class DeleteChatListListener(private val fragment: ChatHeadsFragment) : DeleteChatListDialog.ChatListActionListener {

    /**
     * Menu: Pin to Top.
     */
    override fun onToppingClicked(item: MessageCenterItem?) {
        // Runs on the IO dispatcher because the network await and the database access block. The
        // coroutine is cancelled when the fragment's lifecycle ends.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // A null item throws here. The catch below swallows it, so nothing is pinned and
                // no toast is shown.
                val receiverId = item!!.userID
                val response =
                    ApiClient.apiServiceV2.pinChatList(PinChatListBody(receiverId)).await()
                // A response without data stops here, and the local row keeps its previous pin
                // time.
                val data = response?.data ?: return@launch

                // Fall back to the local clock when the server sends no pin time
                val sortTime = data.pinTime ?: ServerClock.getInstance().currentTimeMillis()
                val chatListDao =
                    AppDatabase.getInstance(MyApplication.instance!!).chatListDao ?: return@launch
                val chatId = CurrentUserHelper.getCurrentUserId()
                // The row is looked up by the current user and the receiver. If no local row
                // exists, the server pin succeeds but nothing changes locally.
                val chatList = chatListDao.getChatListWithUserID(chatId, receiverId)

                chatList?.let {
                    it.pinTime = sortTime
                    chatListDao.update(it)
                    AppToast.showOnAnyThread(ResourceUtil.getString(R.string.message_center_toast_pin_success))
                }
            } catch (_: Exception) {}
        }
        androidx.media3.common.g_2.report("CHAT_STICK_ON_TOP")
    }

    /**
     * Menu: Unpin from Top.
     */
    override fun onUnToppingClicked(item: MessageCenterItem?) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val receiverId = item?.userID ?: return@launch
                val response =
                    ApiClient.apiServiceV2.unpinChatList(PinChatListBody(receiverId)).await()
                response ?: return@launch

                // Only status 0 counts as success. Any other status shows the server's message and
                // leaves the local pin time unchanged.
                if (response.status == 0) {
                    val chatListDao =
                        AppDatabase.getInstance(MyApplication.instance!!).chatListDao ?: return@launch
                    val chatId = CurrentUserHelper.getCurrentUserId()
                    val chatList = chatListDao.getChatListWithUserID(chatId, receiverId)

                    chatList?.let {
                        // A pin time of 0 marks the chat as unpinned. This is the same field that
                        // pinning fills with a timestamp.
                        it.pinTime = 0L
                        chatListDao.update(it)
                        AppToast.showOnAnyThread(ResourceUtil.getString(R.string.message_center_toast_unpin_success))
                    }
                } else {
                    AppToast.showOnAnyThread(response.msg)
                }
            } catch (_: Exception) {}
        }
    }

    /**
     * Menu: Delete Chat.
     */
    override fun onDeleteClicked(item: MessageCenterItem?) {
        // Deletion is local only: it sets the deleted flag instead of removing the row, so a
        // restore can reset the flag to 0.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val chatListDao =
                AppDatabase.getInstance(MyApplication.instance!!).chatListDao ?: return@launch
            val receiverId = item?.userID ?: return@launch
            val chatList =
                chatListDao.getChatListWithUserID(CurrentUserHelper.getCurrentUserId(), receiverId)
                    ?: return@launch
            chatList.deleted = 1
            chatListDao.update(chatList)
        }
        // This check runs right away, without waiting for the coroutine above. The dialog is shown
        // at most once, because the flag is stored just after it is shown.
        if (!DataStoreUtils.getBoolean("HAVE_SHOW_ABOUT_ARCHIVE")) {
            //显示提示
            AboutArchiveDialog().tryShow(fragment.childFragmentManager)
            DataStoreUtils.putBoolean("HAVE_SHOW_ABOUT_ARCHIVE", true)
        }
    }

    /**
     * Menu: Restore a deleted chat.
     */
    override fun onUnDeleteClicked(item: MessageCenterItem?) {
        // This reverses the delete by resetting the same flag. A null item or a missing row does
        // nothing.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val chatDao = AppDatabase.getInstance(MyApplication.instance!!).chatListDao
            val chatId = CurrentUserHelper.getCurrentUserId()
            chatDao?.let { dao ->
                if (item != null) {
                    val chatList = dao.getChatListWithUserID(chatId, item.userID)
                    chatList?.let {
                        it.deleted = 0
                        dao.update(it)
                    }
                }
            }
        }
    }

    /**
     * Menu: Clear all unread messages.
     */
    override fun onDeleteAll() {
        // Nothing is cleared here. The work happens only if the user confirms in this dialog,
        // through the callback.
        CommonDialog.show(
            fragment.childFragmentManager,
            getLitaString(R.string.message_center_dialog_clear_title),
            getLitaString(R.string.message_center_dialog_clear_msg),
            true,
            true,
            getLitaString(R.string.message_center_dialog_clear_select),
            getLitaString(R.string.common_cancel),
            ClearUnreadMessageCallback(fragment)
        )
    }

}
