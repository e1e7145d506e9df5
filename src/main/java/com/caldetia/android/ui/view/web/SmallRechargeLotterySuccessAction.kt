/*
 * Clears the small recharge lottery state through FirstRechargeHelper; the activity passed in is
 * not used.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper

internal object SmallRechargeLotterySuccessAction : (FragmentActivity) -> Unit {

    override fun invoke(activity: FragmentActivity) {
        FirstRechargeHelper.clearSmallRechargeLottery()
    }
}
