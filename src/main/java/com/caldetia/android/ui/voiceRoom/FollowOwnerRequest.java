/*
 * Sends a follow-owner request for a fun voice room. It builds a SendFollowOwnerBody from the
 * activity's room id, the room name and the owner id, then awaits the server reply.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.body.SendFollowOwnerBody;
import com.caldetia.android.data.model.SendRoomFollowHostData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class FollowOwnerRequest implements ApiRequest<SendRoomFollowHostData> {
    /**
     * The activity is kept instead of a copied room id, so roomId is read when the request runs,
     * not when it is built.
     */
    public final FunVoiceRoomActivity activity;
    public final String roomName;
    public final Long ownerId;

    public FollowOwnerRequest(FunVoiceRoomActivity activity, String roomName, Long ownerId) {
        this.activity = activity;
        this.roomName = roomName;
        this.ownerId = ownerId;
    }

    @Nullable
    @Override
    public Object getApiService(@NonNull Continuation<? super HttpResponse<SendRoomFollowHostData>> continuation) {
        // A null ownerId is passed into the body unchanged.
        return ApiClient.Companion.getApiServiceV2().sendFollowOwner(new SendFollowOwnerBody(activity.roomId, roomName, ownerId)).await(continuation);
    }
}
