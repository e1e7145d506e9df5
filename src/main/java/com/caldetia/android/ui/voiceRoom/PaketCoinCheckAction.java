/*
 * No-argument callback that returns a Boolean. When the activity has valid special-package data
 * and PaketSpesialUtils allows it, it dismisses the gift dialog, opens the special-package dialog
 * with the reason recharge and returns TRUE. Otherwise it changes nothing and returns FALSE.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.gift.VoiceRoomGiftDialog;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialUtils;

import kotlin.jvm.functions.Function0;

public final class PaketCoinCheckAction implements Function0 {
    public final FunVoiceRoomActivity activity;
    public final VoiceRoomGiftDialog giftDialog;

    public PaketCoinCheckAction(FunVoiceRoomActivity funVoiceRoomActivity, VoiceRoomGiftDialog voiceRoomGiftDialog) {
        this.activity = funVoiceRoomActivity;
        this.giftDialog = voiceRoomGiftDialog;
    }

    @Override
    public final Object invoke() {
        FunVoiceRoomActivity activity = this.activity;
        PaketSpesialHelper helper = activity.paketSpesialHelper;
        Boolean handled;
        // The data check runs first, so canShowPaketDialogByCoinNotEnough is called only when
        // valid data exists. A null helper counts as having no data.
        if ((helper == null ? null : helper.getValidPaketSpesialData()) != null
                && PaketSpesialUtils.canShowPaketDialogByCoinNotEnough()) {
            this.giftDialog.dismiss();
            activity.showPaketSpesialDialog("recharge");
            handled = Boolean.TRUE;
        } else {
            handled = Boolean.FALSE;
        }
        return handled;
    }
}
