/*
 * Captures the generic type VoiceRoomBaseMessage<VoiceRoomBoxMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomBoxMessage;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomBoxMessageToken extends TypeToken<VoiceRoomBaseMessage<VoiceRoomBoxMessage>> {
}
