/*
 * Captures VoiceRoomBaseMessage<EndKTVMessage> as a full generic type, so Gson reads the payload
 * as EndKTVMessage.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.EndKTVMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class EndKtvMessageToken extends TypeToken<VoiceRoomBaseMessage<EndKTVMessage>> {
}
