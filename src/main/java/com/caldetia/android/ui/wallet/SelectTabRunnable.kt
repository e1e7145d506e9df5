/*
 * When run, selects tab 0 of the activity's transactions tab layout, and throws if that tab is
 * missing.
 */
package com.caldetia.android.ui.wallet

class SelectTabRunnable(private val activity: TransactionsActivity) : Runnable {

    private val tabIndex = 0

    override fun run() {
        activity.binding.transactionsTablayout.getTabAt(tabIndex)!!.select()
    }
}
