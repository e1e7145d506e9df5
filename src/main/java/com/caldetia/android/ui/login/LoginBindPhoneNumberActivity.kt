/*
 * Hosts the phone-binding flow: it starts with a mobile-number fragment and, when that fragment
 * reports a confirmed number through NumberConfirmListener, swaps in an SMS code verification
 * fragment of the BIND kind. The login user, source string and LoginSource read from the launching
 * intent are handed on to that second fragment. The activity makes itself the listener of each
 * LoginBindMobileFragment, whether newly added or restored by the system.
 */
package com.caldetia.android.ui.login

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.commit
import com.caldetia.android.R
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.ui.login.fragment.LoginBindMobileFragment
import com.caldetia.android.ui.login.fragment.BindSmsCodeVerificationFragment
import com.caldetia.android.ui.login.fragment.LoginBindSmsCodeVerificationFragment
import com.caldetia.android.ui.login.fragment.NumberConfirmListener
import com.caldetia.android.ui.login.model.MobileNumber
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginBindPhoneNumberActivity : Hilt_LoginBindPhoneNumberActivity(), NumberConfirmListener {

    private var loginUser: LoginUser? = null
    private var source: String? = null
    private var loginSource: LoginSource? = null

    override fun onNumberConfirmed(mobileNumber: MobileNumber, operator: String) {
        // No fragment swap is started once the activity is finishing.
        if (this.isFinishing) return
        supportFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            val fragment = LoginBindSmsCodeVerificationFragment.getInstance(
                mobileNumber, operator,
                BindSmsCodeVerificationFragment.VerificationType.BIND
            )
            fragment.setData(loginUser, source, loginSource)
            replace(R.id.fragment_container, fragment)
            // The back stack entry lets back return to the number-entry fragment, playing the two
            // reverse slide animations set above.
            addToBackStack(null)
        }
    }

    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate so that a LoginBindMobileFragment recreated by the
        // system during restore also gets this activity as listener, since it does not keep the
        // listener set in the add below.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is LoginBindMobileFragment) fragment.listener = this@LoginBindPhoneNumberActivity
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_phone_number)
        // Adds the first fragment only on a fresh create, as recreation restores it; state loss is
        // tolerated rather than throwing after onSaveInstanceState.
        if (savedInstanceState == null) supportFragmentManager.commit(allowStateLoss = true) {
            add(
                R.id.fragment_container,
                LoginBindMobileFragment().apply { listener = this@LoginBindPhoneNumberActivity })
        }
        // The keys match those StartBindNumberTask writes; a missing extra leaves the field null,
        // and the fields are read only later, when a number is confirmed.
        loginUser = intent.getParcelableExtra("data")
        source = intent.getStringExtra("source")
        loginSource = intent.getSerializableExtra("LOGIN_SOURCE") as LoginSource?
    }
}
