/*
 * Zero-argument callback that ends the KTV session for the activity's room through
 * FunRoomPresenter.endKtv, only when the activity has a non-null liveRoom, and returns null in
 * every case.
 */
package com.caldetia.android.ui.voiceRoom;

import kotlin.jvm.functions.Function0;

public final class RefreshRoomInfoFunction implements Function0 {
    public final FunVoiceRoomActivity activity;

    public RefreshRoomInfoFunction(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        FunVoiceRoomActivity activity = this.activity;
        if (activity.liveRoom != null) {
            FunRoomPresenter.endKtv(activity.roomId);
        }
        return null;
    }
}
