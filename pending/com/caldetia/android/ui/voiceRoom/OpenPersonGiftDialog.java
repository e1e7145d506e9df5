/*
 * Opens the gift dialog in the one-to-one voice room when it is invoked as a Kotlin callback. It
 * logs the gift icon click, hides the bottom bar's new-gift guide, asks the shared gift data
 * helper to refresh, and then shows VoiceRoomGiftDialog. The dialog gets the room's mics and ids
 * plus the stored source and gift list, and separate handlers for sent gifts, recharge, user
 * clicks and the empty state. Dismissal goes back to the activity, and the special-package actions
 * are attached only when the activity's helper has valid data.
 */
package com.caldetia.android.ui.voiceRoom;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo;
import com.caldetia.android.ui.gift.VoiceRoomGiftDialog;
import com.caldetia.android.ui.gift.data.VoiceRoomGiftDataHelper;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenPersonGiftDialog implements Function0<Unit> {

    @NonNull
    public final PersonVoiceRoomActivity activity;

    @Nullable
    public final DefaultSelectedGiftInfo giftInfo;

    public final String source;

    public final List giftList;

    public OpenPersonGiftDialog(@NonNull PersonVoiceRoomActivity activity, @Nullable DefaultSelectedGiftInfo giftInfo, String source, List giftList) {
        this.activity = activity;
        this.giftInfo = giftInfo;
        this.source = source;
        this.giftList = giftList;
    }

    @Override
    @Nullable
    public Unit invoke() {
        // falls back to "room" when no entry source was given
        String from = giftInfo == null ? null : giftInfo.from;
        if (TextUtils.isEmpty(from)) {
            from = "room";
        }
        // activity.roomId is dereferenced with toString here, so it must be set before the dialog
        // is opened.
        LoggerUtils.logGiftIconClick(from, activity.roomId.toString(), activity.roomSource, "for_person");
        activity.bottomBar.setNewGiftGuideVisible(false);
        VoiceRoomGiftDataHelper.Companion.getInstance().refreshData();
        // The fixed 0L and "for_person" arguments sit between the room source and the stored
        // source, so their order must match the Params constructor.
        VoiceRoomGiftDialog.Params params = new VoiceRoomGiftDialog.Params(activity.roomData.getMics(), true,
                activity.roomId, activity.roomSource, 0L, source, "for_person", giftList);
        VoiceRoomGiftDialog dialog = VoiceRoomGiftDialog.Companion.show(activity.getSupportFragmentManager(), params,
                giftInfo, new PersonGiftSentCallback(activity), new PersonGiftRechargeAction(activity),
                new PersonGiftUserClickAction(activity), new GiftDialogEmptyAction());
        dialog.setOnDismissListener(new PersonVoiceRoomActivity.GiftDialogDismissListener(activity));
        PaketSpesialHelper helper = activity.paketSpesialHelper;
        // A null helper and a helper with no valid data both skip this block, which leaves the two
        // special-package actions unset.
        if ((helper == null ? null : helper.getValidPaketSpesialData()) != null) {
            // Both actions take the dialog itself, so they can only be built after show has
            // returned it.
            dialog.paketSpesialShowAction = new PaketSpesialShowAction(activity, dialog);
            dialog.paketSpesialClickAction = new PaketSpesialClickAction(activity, dialog);
        }
        return null;
    }
}
