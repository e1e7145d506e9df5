/*
 * Injects the change-phone-number activity when its context first becomes available. Its Hilt base
 * registers this listener at construction, and the injected field stored on that activity keeps
 * injection to one run even if callbacks repeat.
 */
package com.caldetia.android.ui.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ChangePhoneNumberContextListener implements OnContextAvailableListener {
  public final Hilt_ChangePhoneNumberActivity activity;

  public ChangePhoneNumberContextListener(Hilt_ChangePhoneNumberActivity activity) {
    this.activity = activity;
  }

  // Injects the activity only on the first call.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_ChangePhoneNumberActivity hiltActivity = this.activity;
    if (!hiltActivity.injected) {
      // The flag is raised before inject, so an exception from injection leaves it true and no
      // later callback tries again.
      hiltActivity.injected = true;
      // This call may create the component; the cast fails unless the component implements this
      // injector.
      ChangePhoneNumberInjector injector = (ChangePhoneNumberInjector) hiltActivity.generatedComponent();
      ChangePhoneNumberActivity changePhoneNumberActivity = (ChangePhoneNumberActivity) hiltActivity;
      injector.inject();
    }
  }
}
