package com.caldetia.android.ui.login.fragment;

/**
 * Implemented by the generated component; Hilt_KoreaLoginFragment casts its component to this type.
 */
public interface KoreaLoginFragmentInjector {
    void injectKoreaLoginFragment(KoreaLoginFragment koreaLoginFragment);
}
