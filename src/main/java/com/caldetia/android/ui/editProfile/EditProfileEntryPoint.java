package com.caldetia.android.ui.editProfile;

/**
 * Injector that the profile-editing component is cast to; it fills the fields of the
 * EditProfileActivity it is given.
 */
public interface EditProfileEntryPoint {

  void inject(EditProfileActivity activity);
}
