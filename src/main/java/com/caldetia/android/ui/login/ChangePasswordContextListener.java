/*
 * Injects the change-password activity the first time its context is available. The Hilt base
 * constructor registers this listener, and the shared injected flag on the activity turns repeat
 * callbacks into no-ops.
 */
package com.caldetia.android.ui.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ChangePasswordContextListener implements OnContextAvailableListener {
  public final Hilt_ChangePasswordActivity activity;

  public ChangePasswordContextListener(Hilt_ChangePasswordActivity activity) {
    this.activity = activity;
  }

  // Injects the activity only on the first call.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_ChangePasswordActivity hiltActivity = this.activity;
    if (!hiltActivity.injected) {
      // Setting the flag first means a failed inject is never retried by a later callback.
      hiltActivity.injected = true;
      // The component is created lazily here; the cast fails with ClassCastException if it does
      // not implement this injector.
      ChangePasswordInjector injector = (ChangePasswordInjector) hiltActivity.generatedComponent();
      ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) hiltActivity;
      injector.inject();
    }
  }
}
