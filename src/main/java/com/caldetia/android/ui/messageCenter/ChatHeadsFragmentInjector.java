/*
 * Declares how the generated component injects members into a ChatHeadsFragment.
 */
package com.caldetia.android.ui.messageCenter;

public interface ChatHeadsFragmentInjector {
    void inject(ChatHeadsFragment fragment);
}
