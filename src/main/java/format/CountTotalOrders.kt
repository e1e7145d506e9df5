package format

import android.widget.TextView

/** Shows a player's order count in brackets, "(12)"; a missing count shows "(0)". */
fun TextView.countTotalOrders(count: Int?) {
    text = "(${count ?: 0})"
}
