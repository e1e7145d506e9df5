/*
 * Injection entry point that hands a ChatHomeFragment its dependencies.
 */
package com.caldetia.android.ui.chat.fragment;

public interface ChatHomeFragmentInjector {
    void inject(ChatHomeFragment fragment);
}
