package com.caldetia.android.ui.login;

/** Entry point that runs member injection for LoginActivity. */
public interface LoginInjector {
  /**
   * Implemented by the generated component; the activity's component is cast to this type.
   */
  void inject();
}
