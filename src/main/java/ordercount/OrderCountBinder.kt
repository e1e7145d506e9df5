package ordercount

import android.widget.TextView
import format.countTotalOrders

/** Shows a player's order count on the card, in brackets. */
object OrderCountBinder {

    @JvmStatic
    fun bindOrderCount(view: TextView, count: Int?) = view.countTotalOrders(count)
}
