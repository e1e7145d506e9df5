/*
 * Injects a WithdrawalEmailActivity through its Hilt component the first time the activity gets a
 * context. The Hilt_WithdrawalEmailActivity constructor registers this listener, and both rely on
 * the activity's injected flag.
 */
package com.caldetia.android.ui.wallet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class WithdrawalEmailActivityContextListener implements OnContextAvailableListener {
   public final Hilt_WithdrawalEmailActivity activity;

   public WithdrawalEmailActivityContextListener(Hilt_WithdrawalEmailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      Hilt_WithdrawalEmailActivity hiltActivity = this.activity;
      // Injects only once, the first time a context is available.
      if (!hiltActivity.injected) {
         // Set before injecting, so later context callbacks and a throwing injection are not
         // repeated.
         hiltActivity.injected = true;
         // This call creates the component manager if none exists yet.
         WithdrawalEmailActivityComponent component = (WithdrawalEmailActivityComponent) hiltActivity.generatedComponent();
         WithdrawalEmailActivity withdrawalEmailActivity = (WithdrawalEmailActivity) hiltActivity;
         component.injectWithdrawalEmailActivity();
      }
   }
}
