/*
 * Opens the gift dialog of a fun voice room. It logs a gift-area view, persists the new gift ids
 * as seen, and builds dialog params from the room's mics, the room id, the enter source, the host,
 * the scene and the gift items. It then shows the dialog with handlers for a sent gift, list
 * clearing, list callbacks and room type, and sets a dismiss listener. When valid special-package
 * data exists, it also installs a panel initializer and a keep-open provider.
 */
package com.caldetia.android.ui.voiceRoom;

import android.text.TextUtils;

import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo;
import com.caldetia.android.ui.gift.VoiceRoomGiftDialog;
import com.caldetia.android.ui.gift.data.VoiceRoomGiftDataHelper;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ShowGiftDialogAction implements Function0 {
    /**
     * The activity supplies the room id, the enter source, the host, the mic list and the package
     * helper.
     */
    public final FunVoiceRoomActivity activity;
    /**
     * Selected gift info that can be null. It sets the log source and the dialog's initial choice.
     */
    public final DefaultSelectedGiftInfo selectedGift;
    public final String scene;
    public final List giftItems;

    public ShowGiftDialogAction(FunVoiceRoomActivity activity, DefaultSelectedGiftInfo selectedGift, String scene, List giftItems) {
        this.activity = activity;
        this.selectedGift = selectedGift;
        this.scene = scene;
        this.giftItems = giftItems;
    }

    @Override
    public Object invoke() {
        DefaultSelectedGiftInfo selectedGift = this.selectedGift;
        String scene = this.scene;
        List giftItems = this.giftItems;
        activity.getClass();
        // Example: a selectedGift whose giftEntrance is "banner" logs "banner", while a null gift
        // or an empty entrance logs "room".
        String from = selectedGift != null && !TextUtils.isEmpty(selectedGift.giftEntrance) ? selectedGift.giftEntrance : "room";
        LoggerUtils.logGiftAreaView(from, activity.roomId.toString(), activity.enterSource, "for_fun");
        // nothing hides the new-gift dot: FunVoiceRoomActivity.giftEntryView stands nowhere
        // The new gift ids are persisted as seen when the dialog opens.
        VoiceRoomGiftDataHelper.Companion.getInstance().persistNewGiftIds();
        VoiceRoomInfo voiceRoomInfo = activity.hostInfo;
        // Without host info the host user id is sent as 0L. The true argument is passed as is.
        VoiceRoomGiftDialog.Params params = new VoiceRoomGiftDialog.Params(activity.loginRoomData.getMics(), true, activity.roomId, activity.enterSource, (voiceRoomInfo == null ? 0L : voiceRoomInfo.getUserId()), scene, "for_fun", giftItems);
        VoiceRoomGiftDialog dialog = VoiceRoomGiftDialog.VoiceRoomGiftDialogHelper.INSTANCE.createAndShow(activity.getSupportFragmentManager(), params, selectedGift, new GiftSentHandler5(activity), new FunVoiceRoomListClearAction(activity), new FunVoiceRoomListCallback(activity), new RoomTypeProvider(activity));
        // The dismiss listener is attached after createAndShow, so it is set once the dialog is
        // already shown.
        dialog.setOnDismissListener(new FunVoiceRoomActivity.GiftDialogDismissListener(activity));
        PaketSpesialHelper paketSpesialHelper = activity.paketSpesialHelper;
        // A missing helper counts as no package data, and then the dialog keeps its default panel
        // setup and close behaviour.
        if ((paketSpesialHelper == null ? null : paketSpesialHelper.getValidPaketSpesialData()) != null) {
            dialog.panelInitializer = new GiftBoxPopInvoker(activity, dialog);
            dialog.keepOpenProvider = new FunPaketDialogCheckAction(activity, dialog);
        }
        return null;
    }
}
