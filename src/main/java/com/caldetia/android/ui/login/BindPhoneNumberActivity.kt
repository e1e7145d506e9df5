/*
 * Hosts the phone-binding flow. It starts with BindMobileFragment in the container, and when that
 * fragment submits a number, it slides in a captcha fragment whose callback closes the activity.
 * The activity is the fragment's submit listener. It wires itself directly when it creates the
 * fragment, and through the attach listener when the system restores one.
 */
package com.caldetia.android.ui.login

import android.os.Bundle
import com.caldetia.android.ui.view.BaseActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.R
import com.caldetia.android.data.model.VerifyAccountResult
import com.caldetia.android.ui.login.fragment.BindMobileFragment
import com.caldetia.android.ui.login.fragment.CaptchaCodeFragment
import com.caldetia.android.ui.login.fragment.NumberSubmitListener
import com.caldetia.android.ui.login.model.MobileNumber
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BindPhoneNumberActivity : Hilt_BindPhoneNumberActivity(), FragmentCallback, NumberSubmitListener {
    override fun showFragment(fragment: Fragment) {
        // Skips the transaction once the activity is finishing, so no fragment is added to a
        // closing screen.
        if (isFinishing) return
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_fragment_left_in,
                R.anim.slide_fragment_right_out,
                R.anim.slide_fragment_right_in,
                R.anim.slide_fragment_left_out
            )
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    override fun onNumberSubmitted(mobileNumber: MobileNumber, operator: String) {
        // The callback ignores the verification result, and any outcome just closes the activity.
        CaptchaCodeFragment.create(operator, 3, mobileNumber, callback = { result: VerifyAccountResult? -> finish() }).also {
            showFragment(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate so it is already in place when the fragment manager
        // restores fragments during that call.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is BindMobileFragment) fragment.listener = this
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bind_phone_number_activity)
        // On recreation the restored fragments and back stack are kept, so a second first fragment
        // is not stacked on top.
        if (savedInstanceState != null) return
        val transaction = supportFragmentManager.beginTransaction()
        val bindMobileFragment = BindMobileFragment()
        // The listener is set on this instance here; a fragment rebuilt by the system after
        // recreation is wired by the attach listener above.
        bindMobileFragment.listener = this
        transaction.replace(R.id.fragment_container, bindMobileFragment)
        transaction.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the soft keyboard, which may still be open from a fragment's input field.
        KeyboardUtils.hideSoftInput(this)
    }
}
