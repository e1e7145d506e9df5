/*
 * Injection contract that receives a BaseLoginFragment to supply its dependencies.
 */
package com.caldetia.android.ui.login.fragment;

public interface BaseLoginFragmentInjector {

    void inject(BaseLoginFragment loginHomeFragment);

}
