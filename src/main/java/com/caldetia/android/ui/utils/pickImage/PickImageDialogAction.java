package com.caldetia.android.ui.utils.pickImage;

import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity;

import kotlin.jvm.functions.Function0;

/**
 * Shared {@link Function0}: type 0 runs the gallery pick of a {@link PickImage},
 * any other type returns the scene tag of a {@link FunVoiceRoomActivity}.
 */
public final class PickImageDialogAction implements Function0 {
    public final int actionType;
    public final Object target;

    public PickImageDialogAction(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }

    /**
     * Type 0 expects target to be a PickImage. Any other type expects a FunVoiceRoomActivity, and
     * a wrong type throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.actionType;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((PickImage) obj).pickImageFromDialog();
            default:
                FunVoiceRoomActivity roomActivity = (FunVoiceRoomActivity) obj;
                // The checks run in priority order, PK before KTV before celebration. An empty
                // string means none of them matched.
                return roomActivity.isPkRunning() ? "room_in_pk" : roomActivity.isKtv() ? "ktv" : roomActivity.isCelebration() ? "celebration" : "";
        }
    }
}
