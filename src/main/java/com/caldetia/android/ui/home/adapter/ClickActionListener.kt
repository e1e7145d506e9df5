/*
 * One click listener serves two screens, and the integer type decides how target and payload are
 * cast. Type 0 treats them as a recommend-player holder and a player, and opens a page using the
 * clicked view's context, so the view must not be null there. Any other type treats them as an
 * order handler and an order, and completes the order with the "card" source. Each branch records
 * the click before acting.
 */
package com.caldetia.android.ui.home.adapter

import android.os.Parcelable
import android.view.View
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.ui.order.OrderActionHandler
import tracking.ClickTracker

class ClickActionListener(val target: Any, val payload: Parcelable, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val holder = target as RecommendPlayerViewHolder
                val player = payload as PlayerSkillDetail
                ClickTracker.trackClick(view)
                holder.onClickSortInnerTestPage(view!!.context, player)
            }
            else -> {
                val handler = target as OrderActionHandler
                val order = payload as Order
                ClickTracker.trackClick(view)
                handler.completeOrderAndComment(order, "card")
            }
        }
    }
}
