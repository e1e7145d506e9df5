/*
 * Contract with a single inject method taking no arguments and returning nothing.
 */
package com.caldetia.android.ui.login.fragment;

public interface LoginInjector {

    void inject();

}
