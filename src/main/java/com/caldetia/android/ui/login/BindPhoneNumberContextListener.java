/*
 * Runs member injection for the bind-phone-number activity once its context becomes available. The
 * base activity registers this listener in its constructor, and the activity's injected flag
 * limits injection to one run.
 */
package com.caldetia.android.ui.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BindPhoneNumberContextListener implements OnContextAvailableListener {
  public final Hilt_BindPhoneNumberActivity activity;

  public BindPhoneNumberContextListener(Hilt_BindPhoneNumberActivity activity) {
    this.activity = activity;
  }

  // Injects the activity only on the first call.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_BindPhoneNumberActivity hiltActivity = this.activity;
    if (!hiltActivity.injected) {
      // The flag is set before injection runs, so if inject throws it stays true and later
      // callbacks do not retry.
      hiltActivity.injected = true;
      // generatedComponent builds the component on first use; this cast throws ClassCastException
      // unless that component implements the injector interface.
      BindPhoneNumberInjector injector = (BindPhoneNumberInjector) hiltActivity.generatedComponent();
      BindPhoneNumberActivity bindPhoneNumberActivity = (BindPhoneNumberActivity) hiltActivity;
      injector.inject();
    }
  }
}
