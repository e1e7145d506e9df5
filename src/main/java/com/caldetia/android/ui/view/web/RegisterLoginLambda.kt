/*
 * Opens the login sheet with an empty completion block. It then stores registration data, parsed
 * from the JSON string, in the login guide manager.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.data.model.RegisterLoginData
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.utils.GsonConverter
import app.login.guide.LoginGuideManager

internal class RegisterLoginLambda(
    private val json: String,
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        LoginFragment.show(activity.supportFragmentManager, LoginSource.USER_GUIDE_LOGIN) {}
        // The assignment follows the show call, so anything that reads registerLoginData during
        // show itself still sees the previous value.
        LoginGuideManager.getInstance().registerLoginData = GsonConverter.fromJson(json, RegisterLoginData::class.java)
    }
}
