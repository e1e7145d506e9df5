/*
 * Injects the login bind-phone-number activity once its context is ready. The listener is
 * registered by the Hilt base constructor and uses the activity's injected field so that only the
 * first callback performs injection.
 */
package com.caldetia.android.ui.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LoginBindPhoneNumberContextListener implements OnContextAvailableListener {
  public final Hilt_LoginBindPhoneNumberActivity activity;

  public LoginBindPhoneNumberContextListener(Hilt_LoginBindPhoneNumberActivity activity) {
    this.activity = activity;
  }

  // Injects the activity only on the first call.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_LoginBindPhoneNumberActivity hiltActivity = this.activity;
    if (!hiltActivity.injected) {
      // The flag goes up before inject, so a throwing injection is not retried by later callbacks.
      hiltActivity.injected = true;
      // May create the component on this first call; ClassCastException if the component lacks
      // this injector interface.
      LoginBindPhoneNumberInjector injector = (LoginBindPhoneNumberInjector) hiltActivity.generatedComponent();
      LoginBindPhoneNumberActivity loginBindPhoneNumberActivity = (LoginBindPhoneNumberActivity) hiltActivity;
      injector.inject();
    }
  }
}
