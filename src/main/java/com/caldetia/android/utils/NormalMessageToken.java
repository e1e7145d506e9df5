/*
 * Captures VoiceRoomBaseMessage<NormalMessage> for Gson, so the payload is read as NormalMessage.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.NormalMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class NormalMessageToken extends TypeToken<VoiceRoomBaseMessage<NormalMessage>> {
}
