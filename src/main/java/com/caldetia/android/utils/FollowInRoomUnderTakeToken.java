/*
 * Captures the generic type VoiceRoomBaseMessage<FollowInRoomUnderTake> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.FollowInRoomUnderTake;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class FollowInRoomUnderTakeToken extends TypeToken<VoiceRoomBaseMessage<FollowInRoomUnderTake>> {
}
