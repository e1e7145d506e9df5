/*
 * Routes a click to one of three actions picked by kind, casting the two untyped values to the
 * types that action needs, and every branch records the click with ClickTracker first. Kind 0
 * deletes a quick message from the adapter's list, kind 1 has the recommend-player holder open a
 * page for the player, and any other kind opens the order's detail. A kind paired with values of
 * the wrong types throws ClassCastException, but only when the view is clicked.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.ui.home.adapter.RecommendPlayerViewHolder
import com.caldetia.android.ui.order.OrderActionHandler
import tracking.ClickTracker

class AdapterClickListener2(
    @JvmField val kind: Int,
    @JvmField val first: Any,
    @JvmField val second: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = first as SelectedFastMessageAdapter.ViewHolder
                val adapter = second as SelectedFastMessageAdapter
                ClickTracker.trackViewOnClick(view)
                // bindingAdapterPosition is -1 (NO_POSITION) while the holder is unbound or
                // pending, and getOrNull then returns null, so the click does nothing beyond
                // tracking.
                val position = holder.bindingAdapterPosition
                val messages = adapter.messages
                if (messages != null) {
                    val removed = messages.getOrNull(position)
                    if (removed != null) {
                        // A copy of the list drops the item and replaces adapter.messages: with
                        // [a, b, c] and position 1 the adapter gets [a, c], is told item 1 was
                        // removed, and the listener receives (1, b).
                        adapter.messages = messages.toMutableList().also { it.removeAt(position) }
                        adapter.notifyItemRemoved(position)
                        adapter.onItemClickListener?.invoke(position, removed)
                    }
                }
            }
            1 -> {
                val holder = first as RecommendPlayerViewHolder
                val player = second as PlayerSkillDetail
                ClickTracker.trackViewOnClick(view)
                val context = view.context
                holder.onClickSortInnerTestPage(context, player)
            }
            else -> {
                val handler = first as OrderActionHandler
                val order = second as Order
                ClickTracker.trackViewOnClick(view)
                handler.onIntentOrderDetail(order)
            }
        }
    }
}
