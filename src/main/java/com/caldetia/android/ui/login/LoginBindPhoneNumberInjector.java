package com.caldetia.android.ui.login;

/** Entry point that runs member injection for LoginBindPhoneNumberActivity. */
public interface LoginBindPhoneNumberInjector {
  /**
   * Implemented by the generated component; the activity's component is cast to this type.
   */
  void inject();
}
