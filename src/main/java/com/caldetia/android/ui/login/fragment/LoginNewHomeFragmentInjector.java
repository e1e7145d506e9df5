/*
 * Injection contract that receives a LoginNewHomeFragment to supply its dependencies.
 */
package com.caldetia.android.ui.login.fragment;

public interface LoginNewHomeFragmentInjector {

    void inject(LoginNewHomeFragment loginNewHomeFragment);

}
