/*
 * Holds the fun room activity for the KTV user adapter's action listener and declares no methods
 * of its own.
 */
package com.caldetia.android.ui.voiceRoom;

public final class FunVoiceRoomKtvUserListener implements VoiceRoomKTVUserAdapter.ItemActionListener {
    public final FunVoiceRoomActivity activity;

    public FunVoiceRoomKtvUserListener(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

}
