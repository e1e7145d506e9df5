/*
 * Cast target in Hilt_LoginSmsCodeVerificationFragment's onAttach, which calls inject once per
 * fragment.
 */
package com.caldetia.android.ui.login.fragment;

public interface LoginSmsCodeVerificationFragmentInjector {

    void inject(LoginSmsCodeVerificationFragment loginSmsCodeVerificationFragment);

}
