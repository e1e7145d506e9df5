/*
 * Captures the generic type VoiceRoomBaseMessage<FollowRoomV2Message> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.remote.FollowRoomV2Message;
import com.google.gson.reflect.TypeToken;

public final class FollowRoomV2MessageToken extends TypeToken<VoiceRoomBaseMessage<FollowRoomV2Message>> {
}
