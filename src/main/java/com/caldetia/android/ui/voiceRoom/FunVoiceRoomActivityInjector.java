package com.caldetia.android.ui.voiceRoom;

/**
 * Implemented by the generated component so that FunVoiceRoomActivity gets its members injected.
 */
public interface FunVoiceRoomActivityInjector {
  void inject();
}
