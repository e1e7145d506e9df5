/*
 * Captures the generic type VoiceRoomBaseMessage<LiveRoomInterruptedMessage> for Gson, so the
 * payload is read as LiveRoomInterruptedMessage.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.LiveRoomInterruptedMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class LiveRoomInterruptedMessageToken extends TypeToken<VoiceRoomBaseMessage<LiveRoomInterruptedMessage>> {
}
