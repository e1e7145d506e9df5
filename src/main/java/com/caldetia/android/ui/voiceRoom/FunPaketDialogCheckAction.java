/*
 * Zero-argument check used from the gift dialog in the fun voice room. It returns TRUE after
 * replacing the gift dialog with the special package dialog, or FALSE when that dialog should not
 * be shown.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.gift.VoiceRoomGiftDialog;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialResponse;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialUtils;

import kotlin.jvm.functions.Function0;

public final class FunPaketDialogCheckAction implements Function0 {
    public final FunVoiceRoomActivity activity;
    public final VoiceRoomGiftDialog giftDialog;

    public FunPaketDialogCheckAction(FunVoiceRoomActivity funVoiceRoomActivity, VoiceRoomGiftDialog voiceRoomGiftDialog) {
        this.activity = funVoiceRoomActivity;
        this.giftDialog = voiceRoomGiftDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FunVoiceRoomActivity funVoiceRoomActivity = this.activity;
        PaketSpesialHelper paketSpesialHelper = funVoiceRoomActivity.paketSpesialHelper;
        // A missing helper is treated the same as having no valid package data.
        PaketSpesialResponse validPaketSpesialData = paketSpesialHelper == null ? null : paketSpesialHelper.getValidPaketSpesialData();
        // Both a valid package and canShowPaketDialogByCoinNotEnough() are required; if either
        // fails, nothing is dismissed.
        if (validPaketSpesialData == null || !PaketSpesialUtils.canShowPaketDialogByCoinNotEnough()) {
            return Boolean.FALSE;
        }
        // The gift dialog is dismissed first, then the package dialog opens with the source
        // "recharge".
        this.giftDialog.dismiss();
        this.activity.showPaketSpesialDialog("recharge");
        return Boolean.TRUE;
    }
}
