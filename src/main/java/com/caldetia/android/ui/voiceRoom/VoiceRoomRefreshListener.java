/*
 * Single-method callback interface that a voice room implementer uses to receive a refresh signal.
 */
package com.caldetia.android.ui.voiceRoom;

public interface VoiceRoomRefreshListener {

    void onRoomRefresh();

}
