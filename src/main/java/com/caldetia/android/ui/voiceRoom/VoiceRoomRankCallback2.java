/*
 * Handles the room rank reply for the voice room presenter. The rank rows go to the activity to be
 * shown as avatars only when the presenter still has a view, that activity is not finishing, and
 * the reply carries rank data. Failures are ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomRank;
import com.caldetia.android.data.model.VoiceRoomRankItem;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;

import java.util.List;

import app.response.single.ApiCallback;

public final class VoiceRoomRankCallback2 extends ApiCallback<VoiceRoomRank> {
    public final VoiceRoomPresenter presenter;

    public VoiceRoomRankCallback2(VoiceRoomPresenter voiceRoomPresenter) {
        this.presenter = voiceRoomPresenter;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onResponse(HttpResponse<VoiceRoomRank> httpResponse) {
        VoiceRoomView voiceRoomView = presenter.view;
        if (voiceRoomView == null) {
            return;
        }

        // The presenter's view must be a VoiceRoomActivity; any other view type makes this cast
        // throw.
        VoiceRoomActivity activity = (VoiceRoomActivity) voiceRoomView;
        if (ActivityUtil.isFinishing(activity) || httpResponse == null) {
            return;
        }
        VoiceRoomRank voiceRoomRank = httpResponse.getData();
        if (voiceRoomRank == null) {
            return;
        }

        VoiceRoomView voiceRoomView2 = presenter.view;
        activity = (VoiceRoomActivity) voiceRoomView2;

        List<VoiceRoomRankItem> rows = voiceRoomRank.getRows();
        activity.showRankAvatars(rows);
    }
}
