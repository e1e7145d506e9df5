/*
 * Dispatches one click by kind to four handlers: a follow button, the decrement button of a
 * partial refund dialog, a coin row in an exchange list, and a withdraw history option. Each
 * branch casts target and payload to the types it needs. Kinds 0 to 2 record the click with
 * ClickTracker before acting.
 */
package app.follow.listeners

import android.view.View

import com.caldetia.android.data.model.FollowItem
import com.caldetia.android.ui.binding.PriceBindingAdapters
import com.caldetia.android.ui.order.RefundPartialDialog
import com.caldetia.android.ui.wallet.WithdrawHistoryActivity
import com.caldetia.android.ui.wallet.adapter.ExchangeCoinAdapter
import com.caldetia.android.ui.wallet.view.WithdrawHistoryItemView
import com.caldetia.android.data.model.WithdrawHistoryItem

import kotlin.jvm.internal.Ref

import tracking.ClickTracker

class FollowClickListener(val kind: Int, val target: Any, val payload: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val listener = target as FollowListener
                val item = payload as FollowItem
                ClickTracker.trackClick(view)
                listener.onFollowClick(item)
            }

            1 -> {
                val dialog = target as RefundPartialDialog
                val maxQuantity = payload as Ref.IntRef
                ClickTracker.trackClick(view)
                val currentQuantity = dialog.binding.countTv.text.toString().toInt()
                // A count below 2 cannot be reduced: decrement is disabled, increment re-enabled,
                // and the count stays unchanged.
                if (currentQuantity < 2) {
                    dialog.binding.reduceBtn.isEnabled = false
                    dialog.binding.addBtn.isEnabled = true
                } else {
                    // For example, count 3 with a maximum of 5 becomes 2, and the price becomes 2
                    // times the order price. Decrement stays enabled (2 >= 2) and increment is
                    // enabled (2 < 5).
                    val newQuantity = currentQuantity - 1
                    dialog.binding.countTv.setText(newQuantity.toString())
                    // A missing order prices every quantity at 0.0.
                    dialog.binding.priceTv.text = PriceBindingAdapters.formatNumber(newQuantity * (dialog.order?.price ?: 0.0))
                    dialog.binding.reduceBtn.isEnabled = newQuantity >= 2
                    dialog.binding.addBtn.isEnabled = newQuantity < maxQuantity.element
                }
            }

            2 -> {
                val adapter = target as ExchangeCoinAdapter
                val holder = payload as ExchangeCoinAdapter.ViewHolder
                ClickTracker.trackClick(view)
                // A stale holder reports position -1 (NO_POSITION), which getOrNull turns into
                // null, so nothing fires; a null list or callback also does nothing.
                adapter.items?.getOrNull(holder.bindingAdapterPosition)?.let {
                    adapter.onItemClick?.invoke(it)
                }
            }

            else -> {
                WithdrawHistoryItemView.onOption4Click(
                    target as WithdrawHistoryActivity.WithdrawHistoryItemListener,
                    payload as WithdrawHistoryItem,
                    view
                )
            }
        }
    }
}
