/*
 * Captures the generic type VoiceRoomBaseMessage<VoiceRoomGrantMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomGrantMessage;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomGrantMessageToken extends TypeToken<VoiceRoomBaseMessage<VoiceRoomGrantMessage>> {
}
