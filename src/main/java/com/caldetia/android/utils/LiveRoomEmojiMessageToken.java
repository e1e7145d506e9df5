/*
 * Captures the generic type VoiceRoomBaseMessage<LiveRoomEmojiMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.LiveRoomEmojiMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class LiveRoomEmojiMessageToken extends TypeToken<VoiceRoomBaseMessage<LiveRoomEmojiMessage>> {
}
