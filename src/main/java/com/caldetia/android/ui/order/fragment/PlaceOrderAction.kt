/*
 * A no-argument callback that simply calls the fragment's placeOrder.
 */
package com.caldetia.android.ui.order.fragment

internal class PlaceOrderAction(private val fragment: MakeOrderFragment) : () -> Unit {
    override fun invoke() {
        fragment.placeOrder()
    }
}
