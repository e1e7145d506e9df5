/*
 * Records the click with the tracker, then asks the fragment which SMS type to use for the held
 * number.
 */
package com.caldetia.android.ui.login.fragment

import android.view.View
import com.caldetia.android.ui.login.model.MobileNumber
import tracking.ClickTracker2

class SendSmsClickListener(
    val fragment: SelectPwdOrPhoneFragment,
    val mobileNumber: MobileNumber
) : View.OnClickListener {

    override fun onClick(view: View) {
        ClickTracker2.trackViewClick(view)
        fragment.getSmsType(mobileNumber)
    }
}
