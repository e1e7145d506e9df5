package com.caldetia.android.ui.chat.fragment;

/**
 * Implemented by the generated component; Hilt_UserServerMiniChatHomeFragment casts its component to
 * this type.
 */
public interface UserServerMiniChatHomeFragment_GeneratedInjector {
    void injectUserServerMiniChatHomeFragment(UserServerMiniChatHomeFragment userServerMiniChatHomeFragment);
}
