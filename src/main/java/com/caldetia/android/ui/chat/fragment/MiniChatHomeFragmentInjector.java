/*
 * Injection entry point that hands a MiniChatHomeFragment its dependencies.
 */
package com.caldetia.android.ui.chat.fragment;

public interface MiniChatHomeFragmentInjector {
    void inject(MiniChatHomeFragment fragment);
}
