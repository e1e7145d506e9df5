/*
 * Captures the generic type VoiceRoomBaseMessage<VoiceRoomRankMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomRankMessage;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomRankMessageToken extends TypeToken<VoiceRoomBaseMessage<VoiceRoomRankMessage>> {
}
