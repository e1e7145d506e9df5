/*
 * Captures VoiceRoomBaseMessage<StartKTVMessage> for Gson, so the payload is read as
 * StartKTVMessage.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.StartKTVMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class StartKtvMessageToken extends TypeToken<VoiceRoomBaseMessage<StartKTVMessage>> {
}
