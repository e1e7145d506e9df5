/*
 * Opens the room settings screen with the login room data and the current room info from the view
 * model, then tells the view model the settings were opened.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.utils.CaldetiaLog;

import kotlin.jvm.functions.Function0;

public final class RoomSettingAction implements Function0 {
    public final FunVoiceRoomActivity activity;

    public RoomSettingAction(FunVoiceRoomActivity funVoiceRoomActivity) {
        this.activity = funVoiceRoomActivity;
    }

    @Override
    public final Object invoke() {
        CaldetiaLog caldetiaLog = FunVoiceRoomActivity.LOG;
        // LiveData getValue returns null when no room info has been set yet, and that null is
        // passed on.
        ActivityUtil.startRoomSettingActivity(this.activity, this.activity.loginRoomData, this.activity.viewModel.roomInfo.getValue());
        this.activity.viewModel.onRoomSettingOpened();
        return null;
    }
}
