/*
 * Opens the gift dialog for one voice room user when invoked. The entrance and source come from
 * the optional DefaultSelectedGiftInfo, with defaults for missing values. It then logs a gift area
 * view, builds VoiceRoomGiftDialog.Params with the room and host ids, and shows the dialog wired
 * to the activity's handlers and dismiss listener. When the activity has valid special package
 * data, it also installs a panel initializer and a keep-open provider on the dialog.
 */
package com.caldetia.android.ui.voiceRoom;

import android.text.TextUtils;

import com.caldetia.android.data.body.TalentFullShow;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo;
import com.caldetia.android.ui.gift.VoiceRoomGiftDialog;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.caldetia.android.ui.utils.pickImage.PickImageDialogAction;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

public final class OpenGiftDialogAction implements Function0 {
    public final FunVoiceRoomActivity activity;
    public final VoiceRoomInfo roomInfo;
    public final DefaultSelectedGiftInfo giftInfo;

    public OpenGiftDialogAction(FunVoiceRoomActivity activity, VoiceRoomInfo roomInfo, DefaultSelectedGiftInfo giftInfo) {
        this.activity = activity;
        this.roomInfo = roomInfo;
        this.giftInfo = giftInfo;
    }

    @Override
    public final Object invoke() {
        DefaultSelectedGiftInfo giftInfo = this.giftInfo;
        CaldetiaLog log = FunVoiceRoomActivity.LOG;
        FunVoiceRoomActivity activity = this.activity;

        // roomInfo is the only entry in the selected-user list handed to the dialog.
        ArrayList<VoiceRoomInfo> selectedUsers = new ArrayList<>();
        selectedUsers.add(roomInfo);

        String entrance = "material";
        String source = "user_card";
        // Each field falls back on its own. A giftInfo with entrance "" and source "chat" gives
        // entrance "material" and source "chat". A null giftInfo gives "material" and "user_card".
        if (giftInfo != null) {
            String giftEntrance = giftInfo.giftEntrance;
            entrance = TextUtils.isEmpty(giftEntrance) ? "material" : giftEntrance;
            source = giftInfo.source;
            if (TextUtils.isEmpty(source)) {
                source = "user_card";
            }
        }

        CopyOnWriteArrayList<TalentFullShow> talentShows = LoggerUtils.talentFullShowList;
        LoggerUtils.logGiftAreaView(source, activity.roomId.toString(), activity.roomType, "for_fun");

        VoiceRoomInfo infoEntity = activity.hostInfo;
        // userId stays 0 when the activity has no host info.
        long userId = 0;
        if (infoEntity != null) {
            userId = infoEntity.getUserId();
        }

        VoiceRoomGiftDialog.Params args = new VoiceRoomGiftDialog.Params(selectedUsers, false, activity.roomId, activity.roomType, userId, entrance, "for_fun", null);
        ArrayList<VoiceRoomInfo> collectedUsers = VoiceRoomGiftDialog.collectedUsers;
        VoiceRoomGiftDialog giftDialog = VoiceRoomGiftDialog.VoiceRoomGiftDialogHelper.createAndShow(activity.getSupportFragmentManager(), args, giftInfo, new GiftSentHandler(activity), (Function0) new FunVoiceRoomResetHandler(activity), (kotlin.jvm.functions.Function1) new MicListUpdateHandler(activity), new PickImageDialogAction(activity, 1));
        giftDialog.setOnDismissListener(new FunVoiceRoomActivity.GiftDialogDismissListener(activity));
        PaketSpesialHelper ps = activity.paketSpesialHelper;
        // Both hooks are installed only when getValidPaketSpesialData returns non-null; a null
        // helper counts as no data.
        if ((ps == null ? null : ps.getValidPaketSpesialData()) != null) {
            giftDialog.panelInitializer = new GiftBoxPopAdder(activity, giftDialog);
            giftDialog.keepOpenProvider = new PaketCoinCheckAction(activity, giftDialog);
        }
        return null;
    }
}
