package com.caldetia.android.ui.voiceRoom;

/**
 * Implemented by the generated component so that MyVoiceRoomsActivity gets its members injected.
 */
public interface MyVoiceRoomsActivity_GeneratedInjector {
  void injectMyVoiceRoomsActivity();
}
