/*
 * Captures the generic type VoiceRoomBaseMessage<LiveContentMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.LiveContentMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class LiveContentMessageToken extends TypeToken<VoiceRoomBaseMessage<LiveContentMessage>> {
}
