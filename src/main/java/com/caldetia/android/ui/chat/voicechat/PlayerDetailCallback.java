/*
 * Stores the player detail from a response on the activity and logs it. A null response leaves the
 * stored detail unchanged. A response with null data overwrites the detail with null. Failures
 * fall back to the inherited callback behaviour.
 */
package com.caldetia.android.ui.chat.voicechat;

import androidx.annotation.Nullable;

import com.caldetia.android.data.model.PlayerDetail;
import com.caldetia.android.data.remote.HttpResponse;

public final class PlayerDetailCallback extends app.response.single.ApiCallback<PlayerDetail> {
    public final VoiceChatActivity activity;

    public PlayerDetailCallback(VoiceChatActivity voiceChatActivity) {
        this.activity = voiceChatActivity;
    }

    @Override // api.ApiCallback
    public final void onResponse(@Nullable HttpResponse<PlayerDetail> httpResponse) {
        if (httpResponse == null) {
            return;
        }
        PlayerDetail data = httpResponse.getData();
        VoiceChatActivity voiceChatActivity = this.activity;
        voiceChatActivity.playerDetail = data;
        VoiceChatActivity.LOG.d("fetchPlayerDetailInfoJava 4 mPlayerDetail : " + voiceChatActivity.playerDetail);
    }
}
