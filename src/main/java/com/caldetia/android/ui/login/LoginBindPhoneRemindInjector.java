package com.caldetia.android.ui.login;

/** Entry point that runs member injection for LoginBindPhoneRemindActivity. */
public interface LoginBindPhoneRemindInjector {
  /**
   * Implemented by the generated component; the activity's component is cast to this type.
   */
  void inject();
}
