/*
 * Opens the set-new-password screen on click. It records the click and builds a
 * SetNewPasswordFragment whose arguments carry id 1 and a null data entry. It then hands that
 * fragment to the host's showFragment.
 */
package com.caldetia.android.ui.login.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import tracking.ClickTracker2

class SetPasswordClickListener(
    val fragment: SelectPwdOrPhoneFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        ClickTracker2.trackViewClick(view)
        val setNewPasswordFragment: Fragment = SetNewPasswordFragment()
        val bundle = Bundle()
        bundle.putInt("id", 1)
        bundle.putParcelable("data", null)
        setNewPasswordFragment.arguments = bundle
        fragment.showFragment(setNewPasswordFragment)
    }
}
