/*
 * Runs the phone-number-change flow. onCreate records a page-show statistic and places a
 * ChangePhoneNumberFragment in the container under its class-name tag. It also wires that
 * fragment's callback to push a SelectPwdOrPhoneFragment through showFragment. Pushed screens go
 * on the back stack, but the first one does not.
 */
package com.caldetia.android.ui.login

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.R
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.login.fragment.ChangePhoneNumberFragment
import com.caldetia.android.ui.login.fragment.SelectPwdOrPhoneFragment
import com.caldetia.android.utils.StatisticUtils
import dagger.hilt.android.AndroidEntryPoint
import com.caldetia.android.ui.view.BaseActivity

@AndroidEntryPoint
class ChangePhoneNumberActivity : Hilt_ChangePhoneNumberActivity(), FragmentCallback {
    companion object {
        const val defaultIndex = 0
    }

    override fun showFragment(fragment: Fragment) {
        if (isFinishing) return
        supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_in, R.anim.slide_out,
            R.anim.slide_pop_in, R.anim.slide_pop_out
        ).replace(R.id.container, fragment).addToBackStack(null).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layout)
        initImmersionBar()

        LoggerUtils.talentShows
        StatisticUtils("PHONE_MODIFY_PAGE_SHOW").trackAll()

        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in, R.anim.slide_out,
                R.anim.slide_pop_in, R.anim.slide_pop_out
            )
        // Looks the fragment up by tag first, so after recreation the instance restored by the
        // FragmentManager gets its callback again. The lambda is a plain property that is not kept
        // in fragment state, so a restored fragment would otherwise have none.
        val fragment = (supportFragmentManager.findFragmentByTag(ChangePhoneNumberFragment::class.java.name)
            as? ChangePhoneNumberFragment ?: ChangePhoneNumberFragment()).apply {
            // Shows the selection screen when the fragment invokes its callback
            callback = {
                val selectFragment = SelectPwdOrPhoneFragment()
                val bundle = Bundle()
                bundle.putInt("id", 1)
                selectFragment.arguments = bundle
                showFragment(selectFragment)
            }
        }
        // Commits only on first creation. On recreation the restored fragment is already in the
        // container, and replacing it would discard its state.
        if (savedInstanceState == null) {
            transaction.replace(R.id.container, fragment, ChangePhoneNumberFragment::class.java.name)
                .commitAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the soft keyboard as the activity is torn down.
        KeyboardUtils.hideSoftInput(this)
    }
}
