/*
 * Captures VoiceRoomBaseMessage<VoiceRoomInRoomMessage>, the same type as
 * VoiceRoomInRoomMessageToken, so Gson can fill the typed payload.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomInRoomMessage;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomInRoomMessageTokenAlt extends TypeToken<VoiceRoomBaseMessage<VoiceRoomInRoomMessage>> {
}
