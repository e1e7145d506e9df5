/*
 * Injection contract for LoginBindSmsCodeVerificationFragment, receiving the fragment to supply
 * its dependencies.
 */
package com.caldetia.android.ui.login.fragment;

public interface LoginBindSmsCodeVerificationFragmentInjector {

    void inject(LoginBindSmsCodeVerificationFragment loginCodeVerificationFragment);
}
