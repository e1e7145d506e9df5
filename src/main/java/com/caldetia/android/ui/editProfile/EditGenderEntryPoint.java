package com.caldetia.android.ui.editProfile;

/**
 * Injector that the gender-editing component is cast to; its inject() takes no activity argument.
 */
public interface EditGenderEntryPoint {

  void inject();
}
