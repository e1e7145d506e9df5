/*
 * Opens the gift panel for a person voice room when invoked as a Kotlin Function0. It wraps the
 * single target room info in a list and picks the panel tab and log source from the optional
 * preselected gift. It then logs the panel opening, creates and shows the dialog through the
 * activity's fragment manager, and attaches a dismiss listener built around the activity.
 */
package com.caldetia.android.ui.voiceRoom;

import android.text.TextUtils;

import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo;
import com.caldetia.android.ui.gift.VoiceRoomGiftDialog;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class GiftDialogInvoker implements Function0 {

    public final PersonVoiceRoomActivity activity;
    public final VoiceRoomInfo roomInfo;
    public final DefaultSelectedGiftInfo selectedGift;

    public GiftDialogInvoker(PersonVoiceRoomActivity activity, VoiceRoomInfo roomInfo, DefaultSelectedGiftInfo selectedGift) {
        this.activity = activity;
        this.roomInfo = roomInfo;
        this.selectedGift = selectedGift;
    }

    @Override
    public final Object invoke() {
        ArrayList<VoiceRoomInfo> list = new ArrayList<>();
        list.add(roomInfo);
        // The tab defaults to "material" and is replaced only by a non-empty giftEntrance from the
        // preselected gift; for example, an empty entrance keeps "material".
        String tab = "material";
        // The source becomes "user_card" when there is no preselected gift, and also when the
        // gift's source is null or empty.
        String source;
        if (selectedGift != null) {
            String selectedTab = selectedGift.giftEntrance;
            if (!TextUtils.isEmpty(selectedTab)) {
                tab = selectedTab;
            }
            source = selectedGift.source;
            if (TextUtils.isEmpty(source)) {
                source = "user_card";
            }
        } else {
            source = "user_card";
        }
        // roomId must be non-null here, because toString is called on it.
        LoggerUtils.logGiftPanelOpen(source, activity.roomId.toString(), activity.enterSource, "for_person");
        VoiceRoomGiftDialog.Params params = new VoiceRoomGiftDialog.Params(list, false, activity.roomId, activity.enterSource, 0L, tab, "for_person",
                null);
        VoiceRoomGiftDialog dialog = VoiceRoomGiftDialog.VoiceRoomGiftDialogHelper.createAndShow(activity.getSupportFragmentManager(), params, selectedGift,
                (targets, gift, count, flag, response) -> kotlin.Unit.INSTANCE /* PersonGiftSentAction stands nowhere */, null /* PersonGiftRechargeAction stands nowhere */, null /* PersonGiftUserClickAction stands nowhere */,
                null /* GiftDialogDefaultAction stands nowhere */);
        // Dismiss handling goes to a listener constructed with the activity.
        dialog.setOnDismissListener(new PersonVoiceRoomActivity.GiftDialogDismissListener(activity));
        PaketSpesialHelper helper = activity.paketSpesialHelper;
        // 有可用的特价礼包数据时才挂上对应回调
        if ((helper == null ? null : helper.getValidPaketSpesialData()) != null) {
            // nothing hooks the offer into the panel: PaketSpesialShowAction and PaketSpesialClickAction stand nowhere
        }
        // invoke returns null rather than a value.
        return null;
    }

}
