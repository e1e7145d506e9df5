/*
 * Observes player details and, for each non-null value, opens the gift dialog in the
 * FunVoiceRoomActivity for that player, turning the detail into a VoiceRoomInfo.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.lifecycle.Observer;

import com.caldetia.android.data.model.PlayerDetail;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo;

public final class PlayerDetailObserver implements Observer {
    public final FunVoiceRoomActivity activity;
    public final DefaultSelectedGiftInfo selectedGiftInfo;

    public PlayerDetailObserver(FunVoiceRoomActivity funVoiceRoomActivity, DefaultSelectedGiftInfo defaultSelectedGiftInfo) {
        this.activity = funVoiceRoomActivity;
        this.selectedGiftInfo = defaultSelectedGiftInfo;
    }

    @Override
    public final void onChanged(Object obj) {
        PlayerDetail detail = (PlayerDetail) obj;
        FunVoiceRoomActivity activity = this.activity;
        // Null emissions are dropped, so no dialog opens without a player.
        if (detail != null) {
            // Every dialog this observer opens gets the same preselected gift info, fixed at
            // construction.
            activity.showGiftDialog(VoiceRoomInfo.newInstance(detail), this.selectedGiftInfo);
        }
    }
}
