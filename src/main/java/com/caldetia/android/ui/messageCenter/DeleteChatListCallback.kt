/*
 * Carries out the chat list menu choices for one conversation. Pinning, unpinning, deleting and
 * restoring each launch the fragment's matching method on an IO coroutine in its lifecycle scope.
 * Clearing unread messages first asks for confirmation through a common dialog.
 */
package com.caldetia.android.ui.messageCenter

import androidx.lifecycle.lifecycleScope
import com.caldetia.android.R
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.ui.messageCenter.dialog.AboutArchiveDialog
import com.caldetia.android.ui.messageCenter.dialog.DeleteChatListDialog
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.utils.DataStoreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles the actions picked in [DeleteChatListDialog] for a chat list item.
 */

class DeleteChatListCallback(val fragment: ChatListFragment) : DeleteChatListDialog.ChatListActionListener {
    override fun onToppingClicked(item: MessageCenterItem) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.pinChatListItem(item)
        }

        // This runs at once on the calling thread, without waiting for the pin launched above to
        // finish.
        androidx.media3.common.g_2.report("CHAT_STICK_ON_TOP")
    }

    override fun onUnToppingClicked(item: MessageCenterItem) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.unpinChatListItem(item)
        }
    }

    override fun onDeleteClicked(item: MessageCenterItem) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.deleteChatListConversation(item)
        }

        // This flag makes the archive explanation appear only the first time a delete is picked,
        // and it is stored right after showing, so later deletes skip the dialog.
        if (!DataStoreUtils.getBoolean("HAVE_SHOW_ABOUT_ARCHIVE")) {
            AboutArchiveDialog().tryShow(fragment.childFragmentManager)
            DataStoreUtils.putBoolean("HAVE_SHOW_ABOUT_ARCHIVE", true)
        }
    }

    override fun onUnDeleteClicked(item: MessageCenterItem) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.undeleteChatListItem(item)
        }
    }

    /**
     * Nothing is cleared here; ClearUnreadMessageDialogCallback, built with the fragment, acts on
     * the user's answer in the dialog.
     */
    override fun onDeleteAll() {
        CommonDialog.show(fragment.childFragmentManager,
                getLitaString(R.string.clear_unread_message_alert),
                getLitaString(R.string.clear_unread_message_tips),
                true,
                true,
                getLitaString(R.string.done),
                getLitaString(R.string.cancel),
                ClearUnreadMessageDialogCallback(fragment))
    }
}
