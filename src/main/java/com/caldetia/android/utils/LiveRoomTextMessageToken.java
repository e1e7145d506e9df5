/*
 * Captures the generic type VoiceRoomBaseMessage<LiveRoomTextMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.LiveRoomTextMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class LiveRoomTextMessageToken extends TypeToken<VoiceRoomBaseMessage<LiveRoomTextMessage>> {
}
