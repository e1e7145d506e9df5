/*
 * Decides whether to replace the voice room gift dialog with the special package dialog. It
 * returns TRUE and makes the swap only when valid special package data exists and the
 * coins-not-enough check allows it. Otherwise it returns FALSE and leaves the gift dialog open.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.gift.VoiceRoomGiftDialog;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialUtils;

import kotlin.jvm.functions.Function0;

public final class PaketDialogCheck implements Function0 {
    public final VoiceRoomActivity activity;
    public final VoiceRoomGiftDialog dialog;

    public PaketDialogCheck(VoiceRoomActivity voiceRoomActivity, VoiceRoomGiftDialog voiceRoomGiftDialog) {
        this.activity = voiceRoomActivity;
        this.dialog = voiceRoomGiftDialog;
    }

    @Override
    public final Object invoke() {
        VoiceRoomActivity voiceRoomActivity = this.activity;
        PaketSpesialHelper paketSpesialHelper = voiceRoomActivity.paketSpesialHelper;
        // A null paketSpesialHelper is treated as missing data, so the result is FALSE and
        // PaketSpesialUtils is never consulted.
        Boolean bool = (paketSpesialHelper == null ? null : paketSpesialHelper.getValidPaketSpesialData()) == null || !PaketSpesialUtils.canShowPaketDialogByCoinNotEnough() ? Boolean.FALSE : Boolean.TRUE;
        if (bool.booleanValue()) {
            this.dialog.dismiss();
            voiceRoomActivity.showPaketSpesialDialog("recharge");
        }
        return bool;
    }
}
