package com.caldetia.android.ui.editProfile;

/**
 * Injector that the audio-editing component is cast to; its inject() takes no activity argument.
 */
public interface EditAudioEntryPoint {

  void inject();
}
