/*
 * Passes the room rank rows returned by the server to the personal voice room activity for
 * display, reaching it through the presenter's host field.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomRank;
import com.caldetia.android.data.model.VoiceRoomRankItem;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;

import java.util.List;

public final class VoiceRoomRankCallback extends app.response.single.ApiCallback<VoiceRoomRank> {

    public final PersonMicPresenter holder;

    public VoiceRoomRankCallback(PersonMicPresenter holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onResponse(final HttpResponse<VoiceRoomRank> response) {
        if (holder.host == null) {
            return;
        }
        // host is cast to PersonVoiceRoomActivity, so a different host type would throw here.
        PersonVoiceRoomActivity activity = (PersonVoiceRoomActivity) holder.host;
        if (!ActivityUtil.isFinishing(activity) &&
                response != null) {
            VoiceRoomRank rank = response.getData();
            if (rank == null) {
                return;
            }
            // The rows are handed on as they are, even when null or empty, so showRankList must
            // handle both cases.
            List<VoiceRoomRankItem> rankList = rank.getRows();
            ((PersonVoiceRoomActivity) holder.host).showRankList(rankList);
        }
    }
}
