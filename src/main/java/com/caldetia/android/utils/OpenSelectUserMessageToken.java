/*
 * Captures the generic type VoiceRoomBaseMessage<OpenSelectUserMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.OpenSelectUserMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class OpenSelectUserMessageToken extends TypeToken<VoiceRoomBaseMessage<OpenSelectUserMessage>> {
}
