/*
 * Fills the voice room's bottom banner from a banner reply. The list is applied, with a click
 * listener bound to the activity, only when the view is live and the reply holds a non-empty list.
 * Failures are ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import app.response.single.ApiCallback;

import com.caldetia.android.data.model.VoiceRoomBanner;
import com.caldetia.android.data.model.VoiceRoomBannerResponse;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;

import java.util.List;

public final class VoiceRoomBannerCallback2 extends ApiCallback<VoiceRoomBannerResponse> {
    public final VoiceRoomPresenter presenter;

    public VoiceRoomBannerCallback2(VoiceRoomPresenter voiceRoomPresenter) {
        this.presenter = voiceRoomPresenter;
    }

    @Override
    public final void onResponse(HttpResponse<VoiceRoomBannerResponse> response) {
        VoiceRoomBannerResponse data;
        List<VoiceRoomBanner> datas;
        RoomEventMarker roomEventMarker = this.presenter.view;
        // Each condition short-circuits, so data and datas are assigned only after the earlier
        // checks pass. A null or empty value at any level returns early.
        if (roomEventMarker == null || ActivityUtil.isFinishing((VoiceRoomActivity) roomEventMarker) || response == null || (data = response.getData()) == null || (datas = data.getDatas()) == null || datas.isEmpty()) {
            return;
        }
        VoiceRoomActivity voiceRoomActivity = (VoiceRoomActivity) this.presenter.view;
        // isDestroyed is checked as well as isFinishing before the banner view is touched.
        if (!voiceRoomActivity.isFinishing() && !voiceRoomActivity.isDestroyed() && !datas.isEmpty()) {
            voiceRoomActivity.bottomView.getBannerView().setOnItemClickListener(new BannerClickListener(voiceRoomActivity));
            voiceRoomActivity.bottomView.getBannerView().setDate(datas);
        }
    }

    @Override
    public final void onFailure() {
    }
}
