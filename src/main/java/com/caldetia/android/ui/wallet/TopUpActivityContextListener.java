/*
 * Injects a TopUpActivity through its Hilt component the first time the activity gets a context.
 * The Hilt_TopUpActivity constructor registers it, and it shares that activity's injected flag.
 */
package com.caldetia.android.ui.wallet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class TopUpActivityContextListener implements OnContextAvailableListener {
   public final Hilt_TopUpActivity activity;

   public TopUpActivityContextListener(Hilt_TopUpActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      Hilt_TopUpActivity hiltActivity = this.activity;
      // Injects only once, the first time a context is available.
      if (!hiltActivity.injected) {
         // Set before injecting, so injection is not retried if it throws.
         hiltActivity.injected = true;
         // The first call here creates the component manager.
         TopUpActivityComponent component = (TopUpActivityComponent) hiltActivity.generatedComponent();
         TopUpActivity topUpActivity = (TopUpActivity) hiltActivity;
         component.injectTopUpActivity();
      }
   }
}
