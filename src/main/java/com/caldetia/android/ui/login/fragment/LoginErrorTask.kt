package com.caldetia.android.ui.login.fragment

/**
 * Runs on the main thread after a code login failed (an error status, or a forbidden account
 * without user data): the code input is emptied so the user can type the code again, as
 * CaptchaCodeFragment does on the same failures.
 */
class LoginErrorTask(private val fragment: LoginSmsCodeVerificationFragment) : Runnable {
    override fun run() {
        fragment.binding.captchaInputView.clear()
    }
}
