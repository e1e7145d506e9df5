package com.caldetia.android.ui.editProfile;

/**
 * Injector that the name-editing component is cast to; its inject() takes no activity argument.
 */
public interface EditNameEntryPoint {

  void inject();
}
