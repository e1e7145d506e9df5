/*
 * Injector contract for TransactionsCoinsFragment; its method takes no arguments.
 */
package com.caldetia.android.ui.wallet.fragment;

public interface TransactionsCoinsFragment_GeneratedInjector {
    void injectTransactionsCoinsFragment();
}
