/*
 * Forwards a click on a blocked-account row to the holder's onItemClick, passing the row's item
 * and the position captured when the listener was built.
 */
package com.caldetia.android.ui.blocked

import android.view.View
import com.caldetia.android.data.model.ImchatBlockingItem
import tracking.ClickTracker

// 拉黑列表条目的点击监听,把条目数据和位置交给 ViewHolder 的回调。
class ItemClickListener(
    val holder: BlockedAccountsAdapter.ItemViewHolder,
    val item: ImchatBlockingItem,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        ClickTracker.trackClick(view)
        // With no callback set, the click is only tracked.
        holder.onItemClick?.invoke(item, position)
    }
}
