/*
 * Handles the PK info reply for the fun room.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.PKInfoData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;

import app.response.single.ApiCallback;

/**
 * Stores the PK state on the activity (the PK display it showed or hid stands nowhere).
 */
public final class PkInfoCallback extends ApiCallback<PKInfoData> {

    public final FunRoomPresenter state;

    public PkInfoCallback(FunRoomPresenter state) {
        this.state = state;
    }

    @Override
    public void onResponse(HttpResponse<PKInfoData> data) {
        if (state.ref != null) {
            FunVoiceRoomActivity activity = (FunVoiceRoomActivity) state.ref;
            if (!ActivityUtil.isFinishing(activity) && data != null) {
                PKInfoData pk = data.getData();
                // A missing payload leaves the activity's earlier PK data in place.
                if (pk == null) {
                    return;
                }
                // The new state is stored before the isPKing branch, so the activity holds it
                // whether or not a PK is running.
                activity.pkInfoData = pk;
                if (pk.isPKing()) {
                    // PK进行中，显示PK信息
                    // FunVoiceRoomActivity.showPkInfo(PKInfo) stands nowhere
                } else {
                    // 非PK状态，隐藏PK信息显示
                    // FunVoiceRoomActivity.hidePkInfo() stands nowhere
                }
            }
        }
    }

    @Override
    public void onFailure() {
    }
}
