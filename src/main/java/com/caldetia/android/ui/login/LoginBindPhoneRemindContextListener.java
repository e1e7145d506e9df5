/*
 * Injects the login bind-phone-remind activity when its context first becomes available. Its Hilt
 * base registers this listener at construction, and the injected flag kept on the activity stops
 * any repeat callback from injecting again.
 */
package com.caldetia.android.ui.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LoginBindPhoneRemindContextListener implements OnContextAvailableListener {
  public final Hilt_LoginBindPhoneRemindActivity activity;

  public LoginBindPhoneRemindContextListener(Hilt_LoginBindPhoneRemindActivity activity) {
    this.activity = activity;
  }

  // Injects the activity only on the first call.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_LoginBindPhoneRemindActivity hiltActivity = this.activity;
    if (!hiltActivity.injected) {
      // Raising the flag before injecting means an exception during inject leaves it set and
      // prevents another attempt.
      hiltActivity.injected = true;
      // The component is built lazily here; the cast throws unless it implements this activity's
      // injector.
      LoginBindPhoneRemindInjector injector = (LoginBindPhoneRemindInjector) hiltActivity.generatedComponent();
      LoginBindPhoneRemindActivity loginBindPhoneRemindActivity = (LoginBindPhoneRemindActivity) hiltActivity;
      injector.inject();
    }
  }
}
