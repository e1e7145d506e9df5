package app.core.common.ui.order.listener

/** What the order sheet asks its opener: what to do when the balance is short, and after an order. */
interface OrderActionListener {

    /** The balance does not cover the order; the sheet has closed. */
    fun onInsufficientBalance()

    /** Whether the sheet moves on to the order after it was placed (else the opener handles it). */
    fun shouldNavigateAfterOrder(): Boolean
}
