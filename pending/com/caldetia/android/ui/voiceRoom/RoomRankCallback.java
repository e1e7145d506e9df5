/*
 * Delivers a voice room ranking response to the fun voice room activity held in the presenter's
 * ref by calling showRoomRank with its rows. Failures are ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomRank;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;

public final class RoomRankCallback extends app.response.single.ApiCallback<VoiceRoomRank> {

    public final FunRoomPresenter holder;

    public RoomRankCallback(FunRoomPresenter holder) {
        this.holder = holder;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onResponse(HttpResponse<VoiceRoomRank> response) {
        // The result is dropped when the activity is gone or finishing, and also when the response
        // has no data.
        if (holder.ref == null || ActivityUtil.isFinishing((FunVoiceRoomActivity) holder.ref)) {
            return;
        }
        if (response != null) {
            VoiceRoomRank voiceRoomRank = response.getData();
            if (voiceRoomRank == null) {
                return;
            }
            ((FunVoiceRoomActivity) holder.ref).showRoomRank(voiceRoomRank.getRows());
        }
    }
}
