/*
 * Declares how the generated component injects members into a ChatListFragment.
 */
package com.caldetia.android.ui.messageCenter;

public interface ChatListFragmentInjector {
    void inject(ChatListFragment fragment);
}
