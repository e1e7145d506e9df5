/*
 * Handles a click on the change-phone option by recording the click with the tracker and reporting
 * a CHANGE_PHONE_VERIFY_CLICK statistic tagged action=phone. It then asks the fragment for the SMS
 * type to use for the held number.
 */
package com.caldetia.android.ui.login.fragment

import android.view.View
import com.caldetia.android.ui.login.model.MobileNumber
import com.caldetia.android.utils.StatisticUtils
import tracking.ClickTracker2

class ChangePhoneClickListener(
    val fragment: SelectPwdOrPhoneFragment,
    val mobileNumber: MobileNumber
) : View.OnClickListener {

    override fun onClick(view: View) {
        ClickTracker2.trackViewClick(view)
        // Report the verify click before asking which SMS type to use
        val statisticUtils = StatisticUtils("CHANGE_PHONE_VERIFY_CLICK")
        statisticUtils.addParam("action", "phone")
        statisticUtils.report()
        fragment.getSmsType(mobileNumber)
    }
}
