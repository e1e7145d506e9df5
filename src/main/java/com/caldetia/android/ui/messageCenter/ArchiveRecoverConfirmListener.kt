/*
 * Restores archived conversations after the user confirms, preferring the single item over the
 * selection list, and launches the work on IO in the archive fragment's lifecycle scope.
 */
package com.caldetia.android.ui.messageCenter

import androidx.lifecycle.lifecycleScope
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.ui.messageCenter.dialog.ConfirmRecoverConversationDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * RecoverConfirmListener
 */

class ArchiveRecoverConfirmListener(val item: MessageCenterItem?, val fragment: ArchiveChatListFragment, val selectedItems: MutableList<MessageCenterItem>?) : ConfirmRecoverConversationDialog.ConfirmRecoverCallback {

    override fun confirmRecover() {
        item?.let {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                recoverSingleConversation(it)
            }
        } ?: run {
            // This branch runs only when item is null, and a null or empty selection starts no
            // coroutine.
            selectedItems?.let { items ->
                if (items.isNotEmpty()) {
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        // Unlike the single-item path above, the fragment is passed along with the
                        // list.
                        recoverSelectedConversations(items, fragment)
                    }
                }
            }
        }
    }
}
