/*
 * Describes the API call that follows a room's host. It sends the host's string id and numeric uid
 * together with the room id taken from the activity.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.body.SendFollowOwnerBody;
import com.caldetia.android.data.model.SendRoomFollowHostData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import app.response.single.ApiRequest;
import kotlin.coroutines.Continuation;

public final class FollowHostRequest implements ApiRequest<SendRoomFollowHostData> {
    public final VoiceRoomActivity activity;
    public final String hostId;
    public final Long hostUid;

    public FollowHostRequest(VoiceRoomActivity activity, String hostId, Long hostUid) {
        this.activity = activity;
        this.hostId = hostId;
        this.hostUid = hostUid;
    }

    @Nullable
    @Override
    public Object getApiService(@NonNull Continuation<? super HttpResponse<SendRoomFollowHostData>> continuation) {
        // roomId is read from the activity when the request runs, not when this object is built,
        // so it uses the room that is current at send time.
        return ApiClient.ApiClientHolder.getApiServiceV2().sendFollowOwner(new SendFollowOwnerBody(activity.roomId, hostId, hostUid)).await(continuation);
    }
}
