/*
 * Handles the popup info reply for the fun voice room, together with the special-package response
 * that was passed in at construction. A null reply is logged with two "-1" values, and a missing
 * payload or presenter ref ends the call quietly. When the server sets the popup flag and supplies
 * popup details, those details are stored in the activity's roomPopupInfo.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.RoomPopupInfo;
import com.caldetia.android.data.model.VoiceRoomPopupInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialPopStatus;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialResponse;

/**
 * Stores the room popup info (the popup task it scheduled stands nowhere).
 */
public final class VoiceRoomPopupCallback extends app.response.single.ApiCallback<VoiceRoomPopupInfo> {
    public final FunRoomPresenter holder;
    public final PaketSpesialResponse paketSpesialResponse;

    public VoiceRoomPopupCallback(FunRoomPresenter holder, PaketSpesialResponse paketSpesialResponse) {
        this.holder = holder;
        this.paketSpesialResponse = paketSpesialResponse;
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onResponse(final HttpResponse<VoiceRoomPopupInfo> response) {
        if (response == null) {
            LoggerUtils.logGetVoiceTokenError("-1", "-1");
            return;
        }
        final VoiceRoomPopupInfo voiceRoomPopupInfo = response.getData();
        if (voiceRoomPopupInfo == null || holder.ref == null) {
            return;
        }
        // ref is cast to FunVoiceRoomActivity without a finishing check; below, only a log line
        // and a field write use it.
        FunVoiceRoomActivity activity = (FunVoiceRoomActivity) holder.ref;
        // The log prints both objects through string concatenation, so a null special-package
        // response shows up as "null".
        FunVoiceRoomActivity.LOG.d("getPopupInfoSuccess  voiceRoomPopupInfo : " + voiceRoomPopupInfo
                + "  paketSpesialResponse : " + paketSpesialResponse);
        if (voiceRoomPopupInfo.getPopup()) {
            RoomPopupInfo popupInfo = voiceRoomPopupInfo.getPopupInfo();
            if (popupInfo != null) {
                // The details are stored before the special-package check that follows, whatever
                // that check finds.
                activity.roomPopupInfo = popupInfo;
                // the special package popup takes precedence over the room popup
                if (paketSpesialResponse == null
                        || paketSpesialResponse.getPopStatus() != PaketSpesialPopStatus.SHOW.getStatus()) {
                    // FunVoiceRoomActivity.removePopupTask() stands nowhere
                    // FunVoiceRoomActivity.postDelayedTask(int, Runnable) and showPopupTask stand nowhere
                }
            }
        }
    }
}
