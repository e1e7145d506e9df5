/*
 * Hosts the password-change flow in one container. onCreate seeds the activity-scoped bind-phone
 * view model with the intent's id and the current user's country code and mobile, then shows a
 * SelectPwdOrPhoneFragment as the first screen. Later screens come in through showFragment, which
 * puts them on the back stack so Back returns to the previous step.
 */
package com.caldetia.android.ui.login

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.caldetia.android.R
import com.caldetia.android.data.model.UserMobile
import com.caldetia.android.ui.login.fragment.SelectPwdOrPhoneFragment
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import com.caldetia.android.ui.view.BaseActivity

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity(), FragmentCallback {

    val bindPhoneViewModel by viewModels<BindPhoneViewModel>()

    override fun showFragment(fragment: Fragment) {
        // Does nothing once the activity is finishing. Otherwise the fragment replaces the
        // container content, with slide animations, and is added to the back stack.
        if (isFinishing) return
        supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_in, R.anim.slide_out,
            R.anim.slide_pop_in, R.anim.slide_pop_out
        ).replace(R.id.container, fragment).addToBackStack(null).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layout)
        // Falls back to 3 when the intent carries no id, and the value goes into UserMobile as a
        // string.
        val id = intent.getIntExtra("id", 3)
        initImmersionBar()

        bindPhoneViewModel.userMobile.value = UserMobile(
            id.toString(),
            limit = false,
            countryCode = CurrentUserHelper.getCurrentUser()?.countryCode,
            mobile = CurrentUserHelper.getCurrentUser()?.mobile, hasPwd = true
        )

        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in, R.anim.slide_out,
                R.anim.slide_pop_in, R.anim.slide_pop_out
            )
        val fragment = SelectPwdOrPhoneFragment()
        // The first fragment gets id 2 and is committed without addToBackStack, so Back from it
        // leaves the activity.
        val bundle = Bundle()
        bundle.putInt("id", 2)
        fragment.arguments = bundle
        transaction.replace(R.id.container, fragment).commitAllowingStateLoss()
    }

    override fun initImmersionBar() {
        ImmersionBar
            .with(this)
            .transparentNavigationBar()
            .navigationBarColor(R.color.whitePure)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }
}
