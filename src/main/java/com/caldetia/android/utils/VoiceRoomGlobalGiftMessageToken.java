/*
 * Captures the generic type VoiceRoomBaseMessage<VoiceRoomGlobalGiftMessage> for Gson, so the
 * payload is read as VoiceRoomGlobalGiftMessage.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomGlobalGiftMessage;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomGlobalGiftMessageToken extends TypeToken<VoiceRoomBaseMessage<VoiceRoomGlobalGiftMessage>> {
}
