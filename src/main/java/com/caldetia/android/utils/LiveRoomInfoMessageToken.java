/*
 * Captures the generic type VoiceRoomBaseMessage<LiveRoomInfoMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.LiveRoomInfoMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class LiveRoomInfoMessageToken extends TypeToken<VoiceRoomBaseMessage<LiveRoomInfoMessage>> {
}
