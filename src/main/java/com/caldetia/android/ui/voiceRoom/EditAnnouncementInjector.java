package com.caldetia.android.ui.voiceRoom;

/**
 * Implemented by the generated component so that the announcement editor (on BaseVoiceRoomActivity2) gets its members injected.
 */
public interface EditAnnouncementInjector {
  void inject();
}
