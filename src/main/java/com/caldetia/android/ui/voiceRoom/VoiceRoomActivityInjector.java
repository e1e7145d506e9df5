package com.caldetia.android.ui.voiceRoom;

/**
 * Implemented by the activity component so that VoiceRoomActivity gets its members injected.
 */
public interface VoiceRoomActivityInjector {
  void injectVoiceRoomActivity();
}
