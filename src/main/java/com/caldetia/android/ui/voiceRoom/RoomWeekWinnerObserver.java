/*
 * LiveData observer that shows the room week-winner dialog, tagged "voice_room", on the activity's
 * fragment manager whenever the observed value is true.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.lifecycle.Observer;

import com.caldetia.android.ui.voiceRoom.dialog.RoomWeekWinnerDialog;

public final class RoomWeekWinnerObserver implements Observer {
    public final VoiceRoomActivity activity;

    public RoomWeekWinnerObserver(VoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object isWinner) {
        // The value is unboxed as a Boolean; false leaves the screen unchanged.
        if ((Boolean) isWinner) {
            RoomWeekWinnerDialog.Companion.show(this.activity.getSupportFragmentManager(), "voice_room");
        }
    }
}
