/*
 * Declares how the generated component injects members into an ArchiveChatListFragment.
 */
package com.caldetia.android.ui.messageCenter;

public interface ArchiveChatListFragmentInjector {
    void inject(ArchiveChatListFragment fragment);
}
