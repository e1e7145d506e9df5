package com.caldetia.android.ui.login.fragment;

/**
 * Implemented by the generated component; Hilt_LoginMobileFragment casts its component to this type.
 */
public interface LoginMobileFragment_GeneratedInjector {
    void injectLoginMobileFragment();
}
