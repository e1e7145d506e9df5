/*
 * Handles a click for one of three actions, each pairing a target with a Parcelable payload,
 * chosen by kind and cast at click time, and every branch records the click with ClickTracker
 * first. Kind 0 accepts an order. Kind 1 sends a hi from the full-screen moment page. Any other
 * kind opens the withdrawal setup screen for the collection, which is the same launch
 * BoundClickListener performs for its kind 5.
 */
package com.caldetia.android.ui.chat.adapter

import android.app.Activity
import android.os.Parcelable
import android.view.View
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.WithdrawCollection
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.ui.moment.activity.MomentFullScreenActivity
import com.caldetia.android.ui.order.OrderActionHandler
import com.caldetia.android.ui.wallet.WithdrawalPayerMaxSetActivity
import tracking.ClickTracker

class ParcelableClickListener(
    @JvmField val target: Any,
    @JvmField val payload: Parcelable,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val handler = target as OrderActionHandler
                val order = payload as Order
                ClickTracker.trackViewOnClick(view)
                // The false flag keeps the chat open: accepting here does not start the chat
                // activity.
                handler.acceptOrder(order, false)
            }
            1 -> {
                val activity = target as MomentFullScreenActivity
                val item = payload as MomentItem
                ClickTracker.trackViewOnClick(view)
                activity.momentActionHandler.onClickHi(item, "moment_full_hi")
            }
            else -> {
                val activity = target as Activity
                val collection = payload as WithdrawCollection
                ClickTracker.trackViewOnClick(view)
                WithdrawalPayerMaxSetActivity.Launcher.start(activity, collection)
            }
        }
    }
}
