/*
 * Captures the generic type VoiceRoomBaseMessage<FollowInRoomMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.FollowInRoomMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class FollowInRoomMessageToken extends TypeToken<VoiceRoomBaseMessage<FollowInRoomMessage>> {
}
