/*
 * Zero-argument check used from the gift dialog in the regular voice room. It returns TRUE after
 * closing the gift dialog and opening the special package dialog. It returns FALSE when there is
 * no valid package or the coin-shortage condition does not allow the dialog.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.gift.VoiceRoomGiftDialog;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialResponse;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialUtils;

import kotlin.jvm.functions.Function0;

public final class PaketDialogCheckAction implements Function0 {
    public final VoiceRoomActivity activity;
    public final VoiceRoomGiftDialog giftDialog;

    public PaketDialogCheckAction(VoiceRoomActivity voiceRoomActivity, VoiceRoomGiftDialog voiceRoomGiftDialog) {
        this.activity = voiceRoomActivity;
        this.giftDialog = voiceRoomGiftDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        VoiceRoomActivity voiceRoomActivity = this.activity;
        PaketSpesialHelper paketSpesialHelper = voiceRoomActivity.paketSpesialHelper;
        // A null paketSpesialHelper yields null data, which leads to FALSE.
        PaketSpesialResponse validPaketSpesialData = paketSpesialHelper == null ? null : paketSpesialHelper.getValidPaketSpesialData();
        if (validPaketSpesialData == null || !PaketSpesialUtils.canShowPaketDialogByCoinNotEnough()) {
            return Boolean.FALSE;
        }
        // The gift dialog is closed before the package dialog is opened with the source
        // "recharge", so the two are not shown together.
        this.giftDialog.dismiss();
        this.activity.showPaketSpesialDialog("recharge");
        return Boolean.TRUE;
    }
}
