package ordercount

import android.widget.TextView
import format.countTotalOrders

/** Shows a player's order count on the card, in brackets. */
object OrderCountBinding {

    @JvmStatic
    fun bind(view: TextView, count: Int?) = view.countTotalOrders(count)
}
