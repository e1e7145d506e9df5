/*
 * Captures the generic type VoiceRoomBaseMessage<BoxCoinChangeMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.BoxCoinChangeMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class BoxCoinChangeMessageToken extends TypeToken<VoiceRoomBaseMessage<BoxCoinChangeMessage>> {
}
