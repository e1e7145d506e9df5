/*
 * Captures the generic type VoiceRoomBaseMessage<LiveRoomEndMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.LiveRoomEndMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class LiveRoomEndMessageToken extends TypeToken<VoiceRoomBaseMessage<LiveRoomEndMessage>> {
}
