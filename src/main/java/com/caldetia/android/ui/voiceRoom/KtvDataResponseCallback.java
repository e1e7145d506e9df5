/*
 * Handles the fun room's KTV data reply by storing the returned KTV info on the activity. This
 * happens only when the presenter's reference is a live activity and the reply has a payload.
 * Failures and replies without a payload leave the stored info unchanged.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.KTVData;
import com.caldetia.android.data.model.KTVInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

public final class KtvDataResponseCallback extends HttpCallback<KTVData> {
    public final FunRoomPresenter presenter;

    public KtvDataResponseCallback(FunRoomPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Stores the KTV info on the activity (the KTV view it refreshed stands nowhere).
     */
    @Override
    public final void onResponse(HttpResponse<KTVData> httpResponse) {
        RoomActivityRef voiceRoomObserver = this.presenter.ref;
        // The presenter's reference is cast to FunVoiceRoomActivity, so it must be that activity.
        if (voiceRoomObserver != null && !ActivityUtil.isFinishing((FunVoiceRoomActivity) voiceRoomObserver) && httpResponse != null) {
            KTVData data = httpResponse.getData();
            if (data != null) {
                KTVInfo ktvInfo = data.getKtvInfo();
                FunVoiceRoomActivity funVoiceRoomActivity = (FunVoiceRoomActivity) this.presenter.ref;
                // ktvInfo may be null, so a reply with a payload but no KTV info clears any
                // earlier value.
                funVoiceRoomActivity.ktvInfo = ktvInfo;
                VoiceRoomStateHolder.getInstance();
                // FunVoiceRoomActivity.refreshKtvView(boolean) stands nowhere
                if (ktvInfo != null) {
                    // FunVoiceRoomActivity.showKtvInfo(KTVInfo) stands nowhere
                }
            }
        }
    }

    @Override
    public final void onFailure() {
    }
}
