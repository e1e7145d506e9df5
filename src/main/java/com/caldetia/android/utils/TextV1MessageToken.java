/*
 * Captures VoiceRoomBaseMessage<TextV1Message> for Gson, so the payload is read as TextV1Message.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.TextV1Message;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class TextV1MessageToken extends TypeToken<VoiceRoomBaseMessage<TextV1Message>> {
}
