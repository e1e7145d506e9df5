/*
 * Captures the generic type VoiceRoomBaseMessage<VoiceRoomConfigMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomConfigMessage;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomConfigMessageToken extends TypeToken<VoiceRoomBaseMessage<VoiceRoomConfigMessage>> {
}
