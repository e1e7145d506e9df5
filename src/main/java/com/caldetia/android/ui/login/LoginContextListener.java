/*
 * Injects the login activity the first time its context is available. The Hilt base constructor
 * registers this listener, and the activity's injected flag makes every later callback a no-op.
 */
package com.caldetia.android.ui.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LoginContextListener implements OnContextAvailableListener {
  public final Hilt_LoginActivity activity;

  public LoginContextListener(Hilt_LoginActivity activity) {
    this.activity = activity;
  }

  // Injects the activity only on the first call.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_LoginActivity hiltActivity = this.activity;
    if (!hiltActivity.injected) {
      // Set before inject, so a failed injection is not attempted again.
      hiltActivity.injected = true;
      // Lazily creates the component; the cast requires it to implement LoginInjector.
      LoginInjector injector = (LoginInjector) hiltActivity.generatedComponent();
      LoginActivity loginActivity = (LoginActivity) hiltActivity;
      injector.inject();
    }
  }
}
