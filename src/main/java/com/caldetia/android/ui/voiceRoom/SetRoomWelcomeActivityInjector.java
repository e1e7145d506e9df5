package com.caldetia.android.ui.voiceRoom;

/**
 * Implemented by the activity component so that SetRoomWelcomeActivity gets its members injected.
 */
public interface SetRoomWelcomeActivityInjector {
    void injectSetRoomWelcomeActivity();
}
