package com.caldetia.android.ui.login.fragment;

/**
 * Implemented by the generated component; Hilt_LoginBindMobileFragment casts its component to this type.
 */
public interface LoginBindMobileFragment_GeneratedInjector {
    void injectLoginBindMobileFragment();
}
