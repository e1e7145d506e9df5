/*
 * Callbacks that archive row handlers report to: a plain click, a long click with a pin flag, and
 * selection toggles.
 */
package com.caldetia.android.ui.messageCenter.adapter

import com.caldetia.android.data.model.MessageCenterItem

interface ArchiveActionListener {
    fun onItemClicked(item: MessageCenterItem)
    fun onItemLongClicked(item: MessageCenterItem, isPining: Boolean)
    fun isSelectMode(): Boolean

    fun onItemSelected(item: MessageCenterItem)
    fun onItemUnselected(item: MessageCenterItem)
}
