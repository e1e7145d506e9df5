package com.caldetia.android.ui.voiceRoom;

/**
 * Implemented by the generated component so that PersonVoiceRoomActivity gets its members injected.
 */
public interface PersonVoiceRoomActivity_GeneratedInjector {
  void injectPersonVoiceRoomActivity();
}
