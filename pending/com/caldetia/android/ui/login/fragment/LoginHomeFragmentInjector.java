package com.caldetia.android.ui.login.fragment;

/**
 * Implemented by the generated component; Hilt_LoginHomeFragment casts its component to this type.
 */
public interface LoginHomeFragmentInjector {
    void injectLoginHomeFragment(LoginHomeFragment loginHomeFragment);
}
