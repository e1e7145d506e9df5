/*
 * Captures the generic type VoiceRoomBaseMessage<VoiceRoomMicMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomMicMessage;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomMicMessageToken extends TypeToken<VoiceRoomBaseMessage<VoiceRoomMicMessage>> {
}
