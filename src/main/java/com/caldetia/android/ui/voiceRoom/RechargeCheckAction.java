/*
 * Decides, when coins run short in a personal voice room, whether to show the special-package
 * offer in place of recharging. It returns true after dismissing the gift dialog and opening the
 * package dialog with source "recharge". It returns false, leaving the dialog untouched, when no
 * helper or no valid package data exists, or when PaketSpesialUtils disallows it.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.gift.VoiceRoomGiftDialog;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialUtils;

import kotlin.jvm.functions.Function0;

public final class RechargeCheckAction implements Function0 {
    public final PersonVoiceRoomActivity activity;
    public final VoiceRoomGiftDialog giftDialog;

    public RechargeCheckAction(PersonVoiceRoomActivity activity, VoiceRoomGiftDialog giftDialog) {
        this.activity = activity;
        this.giftDialog = giftDialog;
    }

    @Override
    public Object invoke() {
        PersonVoiceRoomActivity activity = this.activity;
        PaketSpesialHelper paketSpesialHelper = activity.paketSpesialHelper;
        // Both checks must pass, and a missing helper counts the same as missing package data.
        if ((paketSpesialHelper == null ? null : paketSpesialHelper.getValidPaketSpesialData()) != null && PaketSpesialUtils.canShowPaketDialogByCoinNotEnough()) {
            giftDialog.dismiss();
            activity.showPaketSpesialDialog("recharge");
            return true;
        }
        return false;
    }
}
