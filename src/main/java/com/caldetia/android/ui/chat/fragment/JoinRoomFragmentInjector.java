/*
 * Injection entry point with no arguments, called when a JoinRoomFragment attaches.
 */
package com.caldetia.android.ui.chat.fragment;

public interface JoinRoomFragmentInjector {
    void inject();
}
