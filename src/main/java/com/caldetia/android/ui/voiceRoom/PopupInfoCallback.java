/*
 * Handles the reply to a room popup info request for a voice room presenter. A null reply is only
 * logged. When the reply has data and the presenter still has a view, that view is treated as a
 * VoiceRoomActivity and receives the popup info if the data's popup flag is set. The PaketSpesial
 * response given at construction is logged with the data and chooses the inner branch. Failures do
 * nothing.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.RoomPopupInfo;
import com.caldetia.android.data.model.VoiceRoomPopupInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialPopStatus;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialResponse;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

/**
 * Stores room popup info on the activity (the popup it showed, when no special-package popup was
 * due, stands nowhere).
 */
public final class PopupInfoCallback extends HttpCallback<VoiceRoomPopupInfo> {
    public final VoiceRoomPresenter presenter;
    public final PaketSpesialResponse paketSpesialResponse;

    public PopupInfoCallback(VoiceRoomPresenter voiceRoomPresenter, PaketSpesialResponse paketSpesialResponse) {
        this.presenter = voiceRoomPresenter;
        this.paketSpesialResponse = paketSpesialResponse;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onResponse(HttpResponse<VoiceRoomPopupInfo> httpResponse) {
        VoiceRoomPopupInfo data;
        if (httpResponse == null) {
            // A null response is logged with "-1" for both values.
            LoggerUtils.logGetVoiceTokenError("-1", "-1");
        } else if ((data = httpResponse.getData()) != null && this.presenter.view != null) {
            // The cast requires the presenter's view to be a VoiceRoomActivity.
            VoiceRoomActivity voiceRoomActivity = (VoiceRoomActivity) this.presenter.view;
            VoiceRoomActivity.log.d("getPopupInfoSuccess  voiceRoomPopupInfo : " + String.valueOf(data) + "  paketSpesialResponse : " + this.paketSpesialResponse);
            if (data.getPopup()) {
                RoomPopupInfo popupInfo = data.getPopupInfo();
                if (popupInfo != null) {
                    // The info is stored whenever getPopup is true and the info is non-null,
                    // whatever the PaketSpesial status.
                    voiceRoomActivity.roomPopupInfo = popupInfo;
                    // The inner branch is taken when there is no PaketSpesial response or its pop
                    // status differs from SHOW.
                    if (this.paketSpesialResponse == null || this.paketSpesialResponse.getPopStatus() != PaketSpesialPopStatus.SHOW.getStatus()) {
                        // VoiceRoomActivity.showRoomPopup() stands nowhere
                        // VoiceRoomActivity.popupRunnable stands nowhere
                    }
                }
            }
        }
    }
}
