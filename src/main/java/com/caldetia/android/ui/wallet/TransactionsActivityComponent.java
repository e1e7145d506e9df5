/*
 * Component contract that TransactionsActivityContextListener calls to inject the activity.
 */
package com.caldetia.android.ui.wallet;

public interface TransactionsActivityComponent {
   void injectTransactionsActivity();
}
