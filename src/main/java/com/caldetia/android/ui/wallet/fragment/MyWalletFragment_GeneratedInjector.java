/*
 * Contract used by the Hilt base class to inject a MyWalletFragment instance.
 */
package com.caldetia.android.ui.wallet.fragment;

public interface MyWalletFragment_GeneratedInjector {
    void injectMyWalletFragment(MyWalletFragment myWalletFragment);
}
