package com.caldetia.android.ui.voiceRoom;

/**
 * Callback for asking a listener to reload its room content.
 */
public interface VoiceRoomNotifier {
    void refresh();
}
