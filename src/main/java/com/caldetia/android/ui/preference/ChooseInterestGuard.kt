/*
 * Answers the adapter's item filter with whatever the activity's hasEnoughSelected() returns.
 */
package com.caldetia.android.ui.preference

class ChooseInterestGuard(val activity: ChooseInterestActivity): ChooseInterestAdapter.ItemFilter {

    override fun accept(): Boolean {
        return activity.hasEnoughSelected()
    }
}
