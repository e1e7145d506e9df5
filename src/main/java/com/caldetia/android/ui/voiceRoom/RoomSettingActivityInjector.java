package com.caldetia.android.ui.voiceRoom;

/**
 * Implemented by the activity component so that RoomSettingActivity gets its members injected.
 */
public interface RoomSettingActivityInjector {
    void injectRoomSettingActivity();
}
