/*
 * Captures VoiceRoomBaseMessage<LiveContentMessage>, the same type as LiveContentMessageToken, for
 * typed Gson parsing.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.LiveContentMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class LiveContentMessageTokenAlt extends TypeToken<VoiceRoomBaseMessage<LiveContentMessage>> {
}
