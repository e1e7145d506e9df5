/*
 * Captures the generic type VoiceRoomBaseMessage<VoiceRoomCarMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomCarMessage;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomCarMessageToken extends TypeToken<VoiceRoomBaseMessage<VoiceRoomCarMessage>> {
}
