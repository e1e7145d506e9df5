/*
 * Decides whether the person voice room shows its special-pack dialog in place of the gift dialog.
 * If the activity's helper has valid pack data and the utils allow the dialog, it closes the gift
 * dialog, opens the pack dialog with source "recharge" and returns true. Otherwise it returns
 * false and changes nothing.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.gift.VoiceRoomGiftDialog;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialUtils;

import kotlin.jvm.functions.Function0;

public final class PaketCoinCheckAction2 implements Function0 {
    public final PersonVoiceRoomActivity activity;
    public final VoiceRoomGiftDialog dialog;

    public PaketCoinCheckAction2(PersonVoiceRoomActivity activity, VoiceRoomGiftDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Boolean predicate;
        PaketSpesialHelper paketHelper = activity.paketSpesialHelper;

        // A null helper counts as no valid data, so the result is false without consulting
        // PaketSpesialUtils.
        if ((paketHelper == null ? null : paketHelper.getValidPaketSpesialData()) != null
            && PaketSpesialUtils.canShowPaketDialogByCoinNotEnough()) {
            this.dialog.dismiss();
            activity.showPaketSpesialDialog("recharge");
            predicate = Boolean.TRUE;
        } else {
            predicate = Boolean.FALSE;
        }

        return predicate;
    }
}
