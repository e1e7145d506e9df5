/*
 * Handles the banner-list API result for a PersonMicPresenter. Failures are ignored, and a
 * non-empty banner list is pushed into the host activity's banner view along with a click
 * listener. The host is cast to PersonVoiceRoomActivity, so any other VoiceRoomHost type would
 * make the cast throw. Each step stops silently when the host is null or finishing, the response
 * or its data is null, or the list is null or empty.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomBanner;
import com.caldetia.android.data.model.VoiceRoomBannerResponse;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;

import java.util.List;

import app.response.single.ApiCallback;

public final class VoiceRoomBannerCallback3 extends ApiCallback<VoiceRoomBannerResponse> {
    public final PersonMicPresenter presenter;

    public VoiceRoomBannerCallback3(PersonMicPresenter voiceRoomApiHelper) {
        this.presenter = voiceRoomApiHelper;
    }

    /**
     * A failed request leaves the banner area as it was.
     */
    @Override
    public final void onFailure() {
    }

    @Override
    public final void onResponse(HttpResponse<VoiceRoomBannerResponse> httpResponse) {
        PersonMicPresenter voiceRoomApiHelper = this.presenter;
        VoiceRoomHost voiceRoomHost = voiceRoomApiHelper.host;
        // The finishing check happens before any response data is read, so a closing screen is not
        // updated.
        if (voiceRoomHost != null && !ActivityUtil.isFinishing((PersonVoiceRoomActivity) voiceRoomHost) && httpResponse != null) {
            VoiceRoomBannerResponse data = httpResponse.getData();
            if (data != null) {
                List<VoiceRoomBanner> datas = data.getDatas();
                if (!(datas == null || datas.isEmpty())) {
                    PersonVoiceRoomActivity personVoiceRoomActivity = (PersonVoiceRoomActivity) voiceRoomApiHelper.host;
                    List<VoiceRoomBanner> banners = datas;
                    // The activity state is checked again right before its views are touched.
                    // banners is the same list, already known to be non-empty.
                    if (!personVoiceRoomActivity.isFinishing() && !personVoiceRoomActivity.isDestroyed() && !banners.isEmpty()) {
                        personVoiceRoomActivity.bannerContainer.getBannerView().setOnItemClickListener(new VoiceRoomBannerClickListener(personVoiceRoomActivity));
                        personVoiceRoomActivity.bannerContainer.getBannerView().setDate(banners);
                    }
                }
            }
        }
    }
}
