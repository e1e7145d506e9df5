/*
 * Captures the generic type VoiceRoomBaseMessage<LiveRoomShutUpMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.LiveRoomShutUpMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class LiveRoomShutUpMessageToken extends TypeToken<VoiceRoomBaseMessage<LiveRoomShutUpMessage>> {
}
