/*
 * Captures the generic type VoiceRoomBaseMessage<VoiceRoomTopChangeMessage> for Gson, so the
 * payload is read as VoiceRoomTopChangeMessage.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomTopChangeMessage;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomTopChangeMessageToken extends TypeToken<VoiceRoomBaseMessage<VoiceRoomTopChangeMessage>> {
}
