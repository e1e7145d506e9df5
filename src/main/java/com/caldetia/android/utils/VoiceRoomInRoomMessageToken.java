/*
 * Captures the generic type VoiceRoomBaseMessage<VoiceRoomInRoomMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomInRoomMessage;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomInRoomMessageToken extends TypeToken<VoiceRoomBaseMessage<VoiceRoomInRoomMessage>> {
}
