/*
 * Fills the fun room's banner view from the banner list returned by the server, reaching the
 * activity through the presenter's ref field. A null or empty part of the reply, or an activity
 * that is gone, leaves the banner untouched, and failures are ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomBanner;
import com.caldetia.android.data.model.VoiceRoomBannerResponse;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;

import java.util.List;

public final class VoiceRoomBannerCallback extends app.response.single.ApiCallback<VoiceRoomBannerResponse> {
    public final FunRoomPresenter holder;

    public VoiceRoomBannerCallback(FunRoomPresenter holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onResponse(final HttpResponse<VoiceRoomBannerResponse> response) {
        // holder.ref is cast to FunVoiceRoomActivity, so the presenter must hold that activity
        // type here or the cast throws.
        if (holder.ref == null || ActivityUtil.isFinishing((FunVoiceRoomActivity) holder.ref) ||
                response == null) {
            return;
        }
        VoiceRoomBannerResponse responseData = response.getData();
        if (responseData == null) {
            return;
        }
        final List<VoiceRoomBanner> bannerList = responseData.getDatas();
        if (bannerList == null || bannerList.isEmpty()) {
            return;
        }
        FunVoiceRoomActivity activity = (FunVoiceRoomActivity) holder.ref;
        if (!activity.isFinishing() && !activity.isDestroyed() && !bannerList.isEmpty()) {
            // Each list that arrives binds a fresh click listener to this activity and then
            // replaces the banner view's data.
            activity.bannerLayout.getBannerView().setOnItemClickListener(new BannerItemClickListener(activity));
            activity.bannerLayout.getBannerView().setDate(bannerList);
        }
    }
}
