/*
 * Single-method callback interface; onRefresh signals the implementer to refresh.
 */
package com.caldetia.android.ui.voiceRoom;

public interface VoiceRoomListener {
    void onRefresh();
}
