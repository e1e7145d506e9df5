/*
 * Applies the fetched config to the voice room activity when a response arrives. It skips quietly
 * if the presenter has lost its view, the activity is finishing, or the response or its data is
 * null. Failures are ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.BaiShunGetConfig;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;

import app.response.single.ApiCallback;

public final class BaiShunConfigCallback2 extends ApiCallback<BaiShunGetConfig> {
    public final VoiceRoomPresenter state;

    public BaiShunConfigCallback2(VoiceRoomPresenter state) {
        this.state = state;
    }

    @Override
    public void onResponse(HttpResponse<BaiShunGetConfig> response) {
        // The presenter's view can already be gone when the network reply lands.
        if (state.view == null) return;
        VoiceRoomActivity activity = (VoiceRoomActivity) state.view;
        if (ActivityUtil.isFinishing(activity)) return;

        // A null response and null data both end here with no change to the activity.
        if (response == null) {
            return;
        }

        BaiShunGetConfig data = response.getData();
        if (data == null) {
            return;
        }

        // Reads the view a second time; both casts expect a VoiceRoomActivity.
        VoiceRoomActivity description = (VoiceRoomActivity) state.view;

        description.applyBaiShunConfig(data);
    }

    @Override
    public void onFailure() {
    }
}
