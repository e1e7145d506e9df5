/*
 * Selects the tab whose id resource was given by setting selectedItemId on the tabView of the
 * activity's binding.
 */
package com.caldetia.android

import androidx.annotation.IdRes

class NavigateToTabAction(
    private val activity: MainActivity,
    @param:IdRes private val navigateId: Int
) : () -> Unit {
    override fun invoke() {
        activity.mViewBinding.tabView.selectedItemId = navigateId
    }
}
