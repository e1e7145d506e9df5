/*
 * Captures the generic type VoiceRoomBaseMessage<VoiceRoomAwardMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomAwardMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomAwardMessageToken extends TypeToken<VoiceRoomBaseMessage<VoiceRoomAwardMessage>> {
}
