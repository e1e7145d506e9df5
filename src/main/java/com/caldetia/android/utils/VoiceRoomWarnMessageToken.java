/*
 * Captures the generic type VoiceRoomBaseMessage<VoiceRoomWarnMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomWarnMessage;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomWarnMessageToken extends TypeToken<VoiceRoomBaseMessage<VoiceRoomWarnMessage>> {
}
