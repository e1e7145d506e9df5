/*
 * Opens the voice-room gift panel for one chosen receiver when invoked as a Kotlin no-argument
 * function. It takes the panel's source and entrance labels from the optional preselected gift
 * info, logs the panel show, and builds dialog params from the activity's room id, room type and
 * host. It then shows the dialog with callbacks bound to the same activity. PaketSpesial listeners
 * are attached after showing, and only when the activity's helper holds valid data.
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

public final class OpenGiftDialogAction2 implements Function0 {
    public final VoiceRoomActivity activity;
    public final VoiceRoomInfo receiverInfo;
    public final DefaultSelectedGiftInfo selectedGiftInfo;

    public OpenGiftDialogAction2(VoiceRoomActivity voiceRoomActivity, VoiceRoomInfo voiceRoomInfo, DefaultSelectedGiftInfo defaultSelectedGiftInfo) {
        this.activity = voiceRoomActivity;
        this.receiverInfo = voiceRoomInfo;
        this.selectedGiftInfo = defaultSelectedGiftInfo;
    }

    @Override
    public final Object invoke() {
        DefaultSelectedGiftInfo giftInfo = this.selectedGiftInfo;
        VoiceRoomActivity activity = this.activity;
        ArrayList<VoiceRoomInfo> receivers = new ArrayList<>();
        receivers.add(this.receiverInfo);
        VoiceRoomInfo hostInfo = activity.hostInfo;
        // Without host info, the host id sent to the dialog is 0.
        Long hostUserId = hostInfo != null ? hostInfo.getUserId() : 0L;
        // Each default stands unless giftInfo supplies a non-empty value. For example, source ""
        // and entrance "chat" give source "material" and entrance "chat"; a null giftInfo gives
        // "material" and "user_card".
        String source = "material";
        String entrance;
        if (giftInfo != null) {
            String giftSource = giftInfo.source;
            if (!TextUtils.isEmpty(giftSource)) {
                source = giftSource;
            }
            entrance = giftInfo.entrance;
            if (TextUtils.isEmpty(entrance)) {
                entrance = "user_card";
            }
        } else {
            entrance = "user_card";
        }
        // roomId is dereferenced here and again for the params, so it must be set before invoke
        // runs.
        LoggerUtils.logGiftPanelShow(entrance, activity.roomId.toString(), activity.roomType, "for_order");
        // The receiver list holds exactly one entry, the receiverInfo given at construction.
        VoiceRoomGiftDialog.Params params = new VoiceRoomGiftDialog.Params(receivers, false, activity.roomId, activity.roomType,
                hostUserId, source, "for_order", null);
        VoiceRoomGiftDialog dialog = VoiceRoomGiftDialog.Companion.show(activity.getSupportFragmentManager(), params, giftInfo,
                new GiftDialogSendCallback(activity), new GiftDialogActionCallback(activity), new RoomEventHandler(activity, 1),
                new GiftDialogExtraCallback());
        dialog.setOnDismissListener(new VoiceRoomActivity.GiftDialogDismissListener(activity));
        PaketSpesialHelper helper = activity.paketSpesialHelper;
        // Both PaketSpesial listeners take the dialog instance, so this check can only run after
        // show has returned it.
        if ((helper == null ? null : helper.getValidPaketSpesialData()) != null) {
            dialog.paketSpesialListener = new GiftDialogPaketSpesialListener(activity, dialog);
            dialog.paketSpesialCloseListener = new GiftDialogPaketSpesialCloseListener(activity, dialog);
        }
        return null;
    }
}
