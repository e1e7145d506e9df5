package com.caldetia.android.ui.login.fragment;

/**
 * Implemented by the generated component; Hilt_BindSmsCodeVerificationFragment casts its component to this type.
 */
public interface BindSmsCodeVerificationFragment_GeneratedInjector {
    void injectBindSmsCodeVerificationFragment();
}
