/*
 * Action run from room settings. It shows progress, asks the view model to update a user's role in
 * this room with false and null, and observes the result with an observer that removes the item at
 * the stored position.
 */
package com.caldetia.android.ui.voiceRoom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomSettingProgressAction implements Function0<Unit> {
    public final RoomSettingActivity activity;
    public final int position;
    public final Long userId;

    public RoomSettingProgressAction(RoomSettingActivity roomSettingActivity, int position, Long userId) {
        this.activity = roomSettingActivity;
        this.position = position;
        this.userId = userId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = RoomSettingActivity.DEFAULT_VALUE;
        this.activity.showProgress();
        // The activity is the lifecycle owner here, so the observer is tied to the activity's
        // lifecycle.
        this.activity.viewModel.postUpdateUserRoomRole(this.userId, this.activity.roomData.getRoomId(), false, null).observe(this.activity, new RemoveItemObserver(this.activity, this.position));
        return Unit.INSTANCE;
    }
}
