/*
 * Handles the boolean outcome of an action on one package item. A true result shows a toast. A
 * false result shows an expiry toast when the item's data is invalid. Otherwise it walks the
 * fragment adapter's items and posts state for each one that is in use, passes isWearOne and has a
 * different effectId. It then posts state for this item last.
 */
package com.caldetia.android.ui.userCenter.backpack

import com.caldetia.android.R
import com.caldetia.android.data.model.PackageDataBean
import com.caldetia.android.ui.view.AppToast

class PropsTagBottomViewCallback(
    private val packageDataBean: PackageDataBean,
    private val tagFragment: PropsTagFragment) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success)
            AppToast.showResource(R.string.mine_package_noequip_car)
        else {
            if (packageDataBean?.data?.isInvalid() == true) {
                AppToast.showResource(R.string.mine_package_hasexpired_car)
            } else {
                // The adapter data is cast to List<PackageDataBean>; if the adapter or its data is
                // null, only this item's state is posted.
                tagFragment.adapter?.data?.let { data ->
                    for (item in (data as List<PackageDataBean>)) {
                        item.data?.run {
                            if (!isInUse()) return@run
                            if (!isWearOne()) return@run
                            // An item sharing this item's effectId is skipped, so it is not posted
                            // twice.
                            if (effectId == packageDataBean.data?.effectId) return@run
                            tagFragment.mPropsViewModel.postPropsState(item)
                        }
                    }
                }
                tagFragment.mPropsViewModel.postPropsState(packageDataBean)
            }
        }
    }
}
