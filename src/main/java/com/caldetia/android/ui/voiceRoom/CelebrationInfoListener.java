/*
 * Acts as a RoomCelebrationInfoDialog.CelebrationCallback holding a FunVoiceRoomActivity, and
 * declares nothing beyond its constructor.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.voiceRoom.dialog.RoomCelebrationInfoDialog;

public final class CelebrationInfoListener implements RoomCelebrationInfoDialog.CelebrationCallback {
    public final FunVoiceRoomActivity activity;

    public CelebrationInfoListener(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }
}
