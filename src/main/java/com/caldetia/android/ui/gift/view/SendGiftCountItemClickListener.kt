/*
 * Handles a pick in the gift-count list. It hides the count view and passes the chosen item to the
 * selection callback.
 */
package com.caldetia.android.ui.gift.view

import android.view.View
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

internal class SendGiftCountItemClickListener(val sendGiftCountView: SendGiftCountView) : BaseTypeRecyclerAdapter.OnItemClickListener<Any?> {

    override fun onItemClick(view: View, position: Int, data: Any?) {
        val itemIndex = data as Int?
        sendGiftCountView.setVisible(false)
        // The callback receives the item value, not its position, and that value must be a
        // non-null Int.
        sendGiftCountView.onSelectedListener?.invoke(itemIndex!!)
    }
}
