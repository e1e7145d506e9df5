/*
 * Callbacks from message row handlers. They cover the archive set plus a canSelectItem query, a
 * recommendation limit that MessageClickListener checks before a new selection, avatar taps, and
 * the recommended-player section's follow, dismiss and more actions.
 */
package com.caldetia.android.ui.messageCenter.adapter

import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.data.model.RecommendPlayerDetail

interface MessageActionListener {
    fun onItemClicked(item: MessageCenterItem)
    fun onItemLongClicked(item: MessageCenterItem, isPining: Boolean)
    fun isSelectMode(): Boolean

    fun onItemSelected(item: MessageCenterItem)
    fun onItemUnselected(item: MessageCenterItem)
    fun canSelectItem(item: MessageCenterItem): Boolean
    fun isRecommendLimitReached(): Boolean
    fun onAvatarClicked(item: MessageCenterItem)
    fun onRecommendSectionClicked()
    fun onRecommendFollow(detail: RecommendPlayerDetail)
    fun onRecommendDismiss(detail: RecommendPlayerDetail)
    fun onRecommendMoreClicked()
}
