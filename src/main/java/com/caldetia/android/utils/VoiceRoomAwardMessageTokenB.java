/*
 * Captures VoiceRoomBaseMessage<VoiceRoomAwardMessage>, the same type as
 * VoiceRoomAwardMessageToken, for typed Gson parsing.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomAwardMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomAwardMessageTokenB extends TypeToken<VoiceRoomBaseMessage<VoiceRoomAwardMessage>> {
}
