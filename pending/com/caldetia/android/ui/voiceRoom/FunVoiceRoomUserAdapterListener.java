package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomInfo;

/**
 * Supplies the seat adapter with mic state and resources from the fun room activity.
 */
public final class FunVoiceRoomUserAdapterListener implements VoiceRoomUserAdapter.SeatCallback {
    public final FunVoiceRoomActivity activity;

    public FunVoiceRoomUserAdapterListener(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isMicOpen() {
        return this.activity.isMicOpen();
    }

    @Override
    public String getEmptyMicUrl() {
        return this.activity.micResources.getEmptyMicUrl(activity.isMicOpen());
    }

    @Override
    public int getMicCount() {
        return activity.getMicCount();
    }

    @Override
    public boolean isSeatLocked() {
        return activity.isSeatLocked();
    }

    @Override
    public void onMicUserClicked(VoiceRoomInfo voiceRoomInfo, int index) {
        // The seat menu opens only for the current user's own seat. An empty seat gives null info
        // and is ignored.
        if (voiceRoomInfo != null && voiceRoomInfo.getUserId() == activity.currentUser.getId().longValue()) {
            this.activity.openSeatMenu(index);
        }
    }

    @Override
    public String getEmptyMicBackgroundUrl() {
        return this.activity.micResources.getEmptyMicBackgroundUrl(activity.isMicOpen());
    }
}
