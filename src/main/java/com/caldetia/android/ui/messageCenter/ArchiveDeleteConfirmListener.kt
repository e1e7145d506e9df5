/*
 * Deletes archived conversations once the user confirms. A single item takes precedence over the
 * selection list, and the database work runs on an IO coroutine scoped to the archive fragment's
 * lifecycle.
 */
package com.caldetia.android.ui.messageCenter

import androidx.lifecycle.lifecycleScope
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.ui.messageCenter.dialog.ConfirmDeleteConversationDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * DeleteConfirmListener
 */

class ArchiveDeleteConfirmListener(val item: MessageCenterItem?, val fragment: ArchiveChatListFragment, val selectedItems: MutableList<MessageCenterItem>?) : ConfirmDeleteConversationDialog.ConfirmDeleteCallback {

    override fun confirmDelete() {
        item?.let {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                confirmDeleteItem(it, fragment)
            }
        } ?: run {
            // This branch runs only when item is null, and a null or empty selection launches
            // nothing, so confirming does nothing.
            selectedItems?.let { items ->
                if (items.isNotEmpty()) {
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        confirmDeleteItems(items, fragment)
                    }
                }
            }
        }
    }
}
