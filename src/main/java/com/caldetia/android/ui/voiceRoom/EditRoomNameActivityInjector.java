package com.caldetia.android.ui.voiceRoom;

/**
 * Implemented by the activity component so that EditRoomNameActivity gets its members injected.
 */
public interface EditRoomNameActivityInjector {
    void injectEditRoomNameActivity();
}
