/*
 * Completes the config request by handing its data to the fun voice room activity. This happens
 * only while the presenter still has a view that is not finishing and the response carries data.
 * Failures are ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import app.response.single.ApiCallback;

import com.caldetia.android.data.model.BaiShunGetConfig;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;

public final class BaiShunResponseBehavior2 extends ApiCallback<BaiShunGetConfig> {
    public final FunRoomPresenter presenter;

    public BaiShunResponseBehavior2(FunRoomPresenter funRoomPresenter) {
        this.presenter = funRoomPresenter;
    }

    @Override
    public final void onResponse(HttpResponse<BaiShunGetConfig> response) {
        FunRoomPresenter funRoomPresenter = this.presenter;
        RoomActivityRef view = funRoomPresenter.ref;
        // A null ref, a finishing activity, a null response or null data each end the call without
        // touching the UI.
        if (view != null) {
            FunVoiceRoomActivity activity = (FunVoiceRoomActivity) view;
            if (!ActivityUtil.isFinishing(activity) && response != null) {
                BaiShunGetConfig data = response.getData();
                if (data == null) {
                    return;
                }
                ((FunVoiceRoomActivity) funRoomPresenter.ref).onBaiShunConfigLoaded(data);
            }
        }
    }

    @Override
    public final void onFailure() {
    }
}
