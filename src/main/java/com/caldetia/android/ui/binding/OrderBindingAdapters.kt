/*
 * Fills order-list views from an Order: the card avatar, a status label, a status text color, and
 * a score badge with its visibility. The status label and the badge visibility compare ids on the
 * order with CurrentUserHelper.getCurrentUserId(), so their result depends on who is signed in.
 * Status adapters match mainStatus against OrderStatus values, and any status not listed leaves
 * the view as it was. The OrderBindingAdapters object calls the same extension functions as static
 * methods.
 */
package com.caldetia.android.ui.binding

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.caldetia.android.R
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderDisplayMode
import com.caldetia.android.data.model.OrderStatus
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.CircleImageView

@BindingAdapter(value = ["orderCardImage", "displayMode"])
fun CircleImageView.bindOrderCardImage(order: Order?, mode: OrderDisplayMode?) {
    order?.let {
        // In paid-order mode the card shows the receiving user's avatar, otherwise the order's own
        // user avatar; both fall back to the default avatar drawable, and a null order leaves the
        // image untouched.
        if (mode == OrderDisplayMode.PAID_ORDER_DISPALY_MODE) {
            loadCircleImage(this, it.receiveUserAvatarUrl, R.drawable.default_boy_avatar)
        } else {
            loadCircleImage(this, it.userAvatarUrl, R.drawable.default_boy_avatar)
        }
    }

}


@BindingAdapter(value = ["orderStatus"])
fun TextView.bindOrderStatus(order: Order?) {
    val status = order?.mainStatus
    val isPartnerRefund = order?.isPartialRefund
    // True when the order's userId is the signed-in user's id; it only chooses between the two
    // partial-refund messages below.
    val isRenewalOrder = (order?.userId == CurrentUserHelper.getCurrentUserId())


    // This when has no else branch, so a null order or an unlisted status leaves the text as it
    // was before.
    when (status) {
        OrderStatus.WAITING_TO_PAY.value -> text = context.getString(R.string.order_store_status_waiting_to_pay)
        OrderStatus.WAITING_TO_ACCEPT.value -> text = getLitaString(R.string.order_store_status_waiting_to_accept)
        OrderStatus.ONGOING.value -> text = context.getString(R.string.order_store_status_ongoing)
        OrderStatus.REQUESTED_WIRTHDRAW.value -> {
            // A null isPartialRefund counts as false. For example, a partial refund on an order
            // the current user placed shows the waiting-rep message, while anyone else sees the
            // customer-waiting message.
            text = if (isPartnerRefund == true) {
                if (isRenewalOrder) {
                    getLitaString(R.string.order_store_status_requested_refund_and_waiting_rep)}
                else getLitaString(R.string.order_store_status_requested_refund_and_customer_waiting_rep)
            } else {
                getLitaString(R.string.order_store_status_requested_refund)
            }

        }

        // This uses the same split as the refund case above: partial refunds pick a text by
        // isRenewalOrder, and a full refund or a null flag gets the plain rejected text.
        OrderStatus.WITHDRAW_REJECTED_BY_PLAYER.value -> text = if (isPartnerRefund == true){
            if(isRenewalOrder)
                getLitaString(R.string.order_store_status_rejected_by_player_with_partial_renewal)
            else
                getLitaString(R.string.order_store_status_rejected_by_player_with_partial_customer)
        }else {
            getLitaString(R.string.order_store_status_rejected_by_player)
        }

        OrderStatus.TALKED_TO_CUSTOMER_REP.value -> text = getLitaString(R.string.popup_font_color_status_dispute)
        OrderStatus.FREEZED.value -> text = getLitaString(R.string.order_store_status_freezed)
        OrderStatus.COMPLETED.value -> text = getLitaString(
            R.string.order_store_status_completed
        )

        OrderStatus.CANCELED.value -> text = getLitaString(R.string.order_store_status_canceled)
        OrderStatus.WITHDRAWED.value -> text = getLitaString(R.string.order_store_status_withdrawed)

    }

}

@BindingAdapter(value = ["scoreText"])
fun TextView.bindScoreText(order: Order?) {
    // A null order or a null score shows "+0", and a score of 5 shows "+5".
    val score = (order?.chatLotteryScore ?: 0)
    this.text = "+$score"
}

@BindingAdapter(value = ["scoreVisible"])
fun LinearLayout.bindScoreVisible(order: Order?) {
    val status = order?.mainStatus
    // The badge is shown only when every condition holds: the score is above zero, the current
    // user is the receiving user, and the status is waiting-to-accept, ongoing or completed.
    // Otherwise it is set to GONE, so it takes no space.
    if (order != null
        && (order.chatLotteryScore ?: 0) > 0
        && order.receiveUserId == CurrentUserHelper.getCurrentUserId()
        && (status == OrderStatus.WAITING_TO_ACCEPT.value
                || status == OrderStatus.ONGOING.value
                || status == OrderStatus.COMPLETED.value)
    ) {

        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.GONE
    }
}

@BindingAdapter(value = ["statusColor"])
fun TextView.bindStatusColor(status: Int) {
    // Statuses share colors in groups: waiting-to-pay with waiting-to-accept, ongoing on its own,
    // the refund, rejection, dispute and frozen states together, and completed, canceled and
    // withdrawn together. Any other value keeps the current color.
    when (status) {
        OrderStatus.WAITING_TO_PAY.value -> this.setTextColor(Color.parseColor("#00cc2e"))
        OrderStatus.WAITING_TO_ACCEPT.value -> this.setTextColor(Color.parseColor("#00cc2e"))
        OrderStatus.ONGOING.value -> this.setTextColor(Color.parseColor("#48a9ff"))
        OrderStatus.REQUESTED_WIRTHDRAW.value -> this.setTextColor(Color.parseColor("#ff830e"))
        OrderStatus.WITHDRAW_REJECTED_BY_PLAYER.value -> this.setTextColor(Color.parseColor("#ff830e"))
        OrderStatus.TALKED_TO_CUSTOMER_REP.value -> this.setTextColor(Color.parseColor("#ff830e"))
        OrderStatus.FREEZED.value -> this.setTextColor(Color.parseColor("#ff830e"))
        OrderStatus.COMPLETED.value -> this.setTextColor(Color.parseColor("#cccccc"))
        OrderStatus.CANCELED.value -> this.setTextColor(Color.parseColor("#cccccc"))
        OrderStatus.WITHDRAWED.value -> this.setTextColor(Color.parseColor("#cccccc"))
    }
}

/**
 * The adapters for code that calls them through the class, as the order list's binding does.
 */
object OrderBindingAdapters {

    @JvmStatic
    fun bindOrderCardImage(view: CircleImageView, order: Order?, mode: OrderDisplayMode?) =
        view.bindOrderCardImage(order, mode)

    @JvmStatic
    fun bindOrderStatus(view: TextView, order: Order?) = view.bindOrderStatus(order)

    @JvmStatic
    fun bindScoreText(view: TextView, order: Order?) = view.bindScoreText(order)

    @JvmStatic
    fun bindScoreVisible(view: LinearLayout, order: Order?) = view.bindScoreVisible(order)

    @JvmStatic
    fun bindStatusColor(view: TextView, status: Int) = view.bindStatusColor(status)
}
