/*
 * Injects a WithdrawalConfirmActivity through its Hilt component when the activity first has a
 * context. The Hilt_WithdrawalConfirmActivity constructor registers this listener, and both use
 * the activity's injected flag.
 */
package com.caldetia.android.ui.wallet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class WithdrawalConfirmActivityContextListener implements OnContextAvailableListener {
   public final Hilt_WithdrawalConfirmActivity activity;

   public WithdrawalConfirmActivityContextListener(Hilt_WithdrawalConfirmActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      Hilt_WithdrawalConfirmActivity hiltActivity = this.activity;
      // Injects only once, the first time a context is available.
      if (!hiltActivity.injected) {
         // Raised before injection, so neither later context callbacks nor a throwing injection
         // cause a second attempt.
         hiltActivity.injected = true;
         // This call builds the component manager on first use.
         WithdrawalConfirmActivityComponent component = (WithdrawalConfirmActivityComponent) hiltActivity.generatedComponent();
         WithdrawalConfirmActivity withdrawalConfirmActivity = (WithdrawalConfirmActivity) hiltActivity;
         component.injectWithdrawalConfirmActivity();
      }
   }
}
