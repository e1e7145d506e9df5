/*
 * Contract that the Hilt base uses to inject a NewTopUpFragment.
 */
package com.caldetia.android.ui.wallet.fragment;

public interface NewTopUpFragment_GeneratedInjector {
    void injectNewTopUpFragment(NewTopUpFragment newTopUpFragment);
}
