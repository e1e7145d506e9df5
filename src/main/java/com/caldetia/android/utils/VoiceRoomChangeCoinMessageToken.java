/*
 * Captures the generic type VoiceRoomBaseMessage<VoiceRoomChangeCoinMessage> for Gson, so the
 * payload is read as VoiceRoomChangeCoinMessage.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomChangeCoinMessage;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomChangeCoinMessageToken extends TypeToken<VoiceRoomBaseMessage<VoiceRoomChangeCoinMessage>> {
}
