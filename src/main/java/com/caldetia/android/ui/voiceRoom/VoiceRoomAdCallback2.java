/*
 * Turns an ad reply into a chat message in the voice room. When the view is live and the ad has a
 * name and targets the current room, a message built from the ad is pushed to the activity. An
 * ad-show event is then logged with the room id.
 */
package com.caldetia.android.ui.voiceRoom;

import android.text.TextUtils;

import app.response.single.ApiCallback;

import com.caldetia.android.data.body.TalentFullShow;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.data.remote.VoiceRoomAd;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.ActivityUtil;

import java.util.concurrent.CopyOnWriteArrayList;

public final class VoiceRoomAdCallback2 extends ApiCallback<VoiceRoomAd> {
    public final VoiceRoomPresenter presenter;

    public VoiceRoomAdCallback2(VoiceRoomPresenter voiceRoomPresenter) {
        this.presenter = voiceRoomPresenter;
    }

    @Override
    public final void onResponse(HttpResponse<VoiceRoomAd> response) {
        RoomEventMarker roomEventMarker = this.presenter.view;
        if (roomEventMarker == null || ActivityUtil.isFinishing((VoiceRoomActivity) roomEventMarker) || response == null) {
            return;
        }
        VoiceRoomAd data = response.getData();
        // The room check calls equals on the activity's roomId, so an ad naming any other room is
        // dropped.
        if (data != null && !TextUtils.isEmpty(data.getName()) && ((VoiceRoomActivity) this.presenter.view).roomId.equals(data.getAdRoomId())) {
            ChannelMessage fromAd = ChannelMessage.fromAd(data);
            // The message's roomId is set to the activity's current room before delivery.
            fromAd.roomId = ((VoiceRoomActivity) this.presenter.view).roomId;
            ((VoiceRoomActivity) this.presenter.view).onReceiveChannelMessage(fromAd);
            CopyOnWriteArrayList<TalentFullShow> talentFullShows = LoggerUtils.talentFullShows;
            // Logging happens only after the message has been delivered.
            LoggerUtils.logRoomAdvertiseShow(String.valueOf(((VoiceRoomActivity) this.presenter.view).roomId));
        }
    }

    @Override
    public final void onFailure() {
    }
}
