package com.caldetia.android.ui.editProfile;

/**
 * Injector that the intro-editing component is cast to; its inject() takes no activity argument.
 */
public interface EditIntroEntryPoint {

  void inject();
}
