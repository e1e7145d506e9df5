/*
 * Runnable that ends InitiateVoidActivity by hiding its progress, returning a result and finishing
 * it.
 */
package com.caldetia.android.ui.wallet;

import android.content.Intent;

public final class InitiateVoidCompletionRunnable implements Runnable {
   public final InitiateVoidActivity activity;

   public InitiateVoidCompletionRunnable(InitiateVoidActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      InitiateVoidActivity voidActivity = this.activity;
      voidActivity.hideProgress();
      // -1 is Activity.RESULT_OK; it is set before finish() so the caller receives it with an
      // empty Intent.
      voidActivity.setResult(-1, new Intent());
      voidActivity.finish();
   }
}
