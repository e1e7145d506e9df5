package com.caldetia.android.ui.login.fragment

import com.caldetia.android.ui.chat.adapter.ActionHandler2

class LoginHomeListener(
    val fragment: LoginNewHomeFragment
) : ActionHandler2 {

    override fun onFacebookClick() {
        fragment.facebookLoginFlag = true
        fragment.loginWithFacebook()
    }

    override fun onGoogleClick() {
        fragment.facebookLoginFlag = false
        fragment.loginType = 3
        fragment.loginWithGoogle()
    }

    override fun onActionClick() {
        val callback = fragment.loginHelper
        // loginHelper is read once into a local, so when it is null the click does nothing.
        if (callback != null) {
            callback.onAction()
        }
    }

    override fun onKakaoClick() {
        fragment.facebookLoginFlag = false
        fragment.loginType = 5
        fragment.loginWithKakao()
    }

    override fun onOtherClick() {
        // Nothing to do for this option
    }

    override fun onLineClick() {
        fragment.facebookLoginFlag = false
        fragment.loginType = 4
        fragment.loginWithLine()
    }
}
