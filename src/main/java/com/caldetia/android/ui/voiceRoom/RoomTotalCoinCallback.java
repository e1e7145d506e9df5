/*
 * Stores the room's open coin key from a RoomTotalCoin response into the shared
 * VoiceRoomStateHolder singleton. The write happens only when the presenter still holds a view
 * reference, the activity is not finishing, and both the response and its data are non-null.
 * Failures are ignored, leaving any earlier key in place.
 */
package com.caldetia.android.ui.voiceRoom;

import app.response.single.ApiCallback;

import com.caldetia.android.data.model.RoomTotalCoin;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;

public final class RoomTotalCoinCallback extends ApiCallback<RoomTotalCoin> {
    public final FunRoomPresenter helper;

    public RoomTotalCoinCallback(FunRoomPresenter helper) {
        this.helper = helper;
    }

    @Override
    public final void onResponse(HttpResponse<RoomTotalCoin> response) {
        RoomActivityRef view = this.helper.ref;
        if (view != null) {
            // The presenter's reference is assumed to be a FunVoiceRoomActivity; another
            // implementation would fail this cast.
            final FunVoiceRoomActivity activity = (FunVoiceRoomActivity) view;

            if (!ActivityUtil.isFinishing(activity)) {
                if (response == null) {
                    return;
                }
                RoomTotalCoin coinsData = response.getData();
                if (coinsData == null) {
                    return;
                }
                VoiceRoomStateHolder roomStateHolder = VoiceRoomStateHolder.getInstance();
                // Each successful response replaces the previous key.
                roomStateHolder.openCoinKey = coinsData.getOpenKey();
            }
        }
    }

    @Override
    public final void onFailure() {
    }
}
