/*
 * Captures the generic type VoiceRoomBaseMessage<LiveRoomShutUpRoomMessage> for Gson, so the
 * payload is read as LiveRoomShutUpRoomMessage.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.LiveRoomShutUpRoomMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class LiveRoomShutUpRoomMessageToken extends TypeToken<VoiceRoomBaseMessage<LiveRoomShutUpRoomMessage>> {
}
