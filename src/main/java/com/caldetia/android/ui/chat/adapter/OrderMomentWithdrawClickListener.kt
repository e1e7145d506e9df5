/*
 * Tracks every click before acting, unlike its sibling listeners. Then, by kind, it opens an
 * order's detail, sends a hi on a moment, or for any other kind starts the withdrawal setup screen
 * with a withdraw collection.
 */
package com.caldetia.android.ui.chat.adapter

import android.app.Activity
import android.os.Parcelable
import android.view.View
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.WithdrawCollection
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.ui.moment.MomentActionHandler
import com.caldetia.android.ui.order.OrderActionHandler
import com.caldetia.android.ui.wallet.WithdrawalDLocalSetActivity
import tracking.ClickTracker

/**
 * Here kind comes last, and extra must be a non-null Parcelable. The casts below narrow it to
 * Order, MomentItem or WithdrawCollection, so each of those must be Parcelable for its cast to
 * succeed.
 */
class OrderMomentWithdrawClickListener(val target: Any?, val extra: Parcelable,
    val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        when (kind) {
            0 -> {
                (target as OrderActionHandler).onIntentOrderDetail(extra as Order)
            }
            // The string moment_detail_hi is passed as the source of the hi.
            1 -> {
                (target as MomentActionHandler).onClickHi(extra as MomentItem,
                    "moment_detail_hi")
            }
            else -> {
                WithdrawalDLocalSetActivity.Launcher.start(target as Activity, extra as WithdrawCollection)
            }
        }
    }
}
