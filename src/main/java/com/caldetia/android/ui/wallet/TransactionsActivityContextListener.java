/*
 * Injects a TransactionsActivity through its Hilt component when the activity first receives a
 * context. The Hilt_TransactionsActivity constructor registers it, and both use the activity's
 * injected flag.
 */
package com.caldetia.android.ui.wallet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class TransactionsActivityContextListener implements OnContextAvailableListener {
   public final Hilt_TransactionsActivity activity;

   public TransactionsActivityContextListener(Hilt_TransactionsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      Hilt_TransactionsActivity hiltActivity = this.activity;
      // Injects only once, the first time a context is available.
      if (!hiltActivity.injected) {
         // The flag goes up before injection, so a throwing injection is never repeated.
         hiltActivity.injected = true;
         // This call builds the component manager if none exists yet.
         TransactionsActivityComponent component = (TransactionsActivityComponent) hiltActivity.generatedComponent();
         TransactionsActivity transactionsActivity = (TransactionsActivity) hiltActivity;
         component.injectTransactionsActivity();
      }
   }
}
