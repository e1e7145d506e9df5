/*
 * Captures the generic type VoiceRoomBaseMessage<RoomChatEmojiMessageV2> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.RoomChatEmojiMessageV2;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class RoomChatEmojiMessageV2Token extends TypeToken<VoiceRoomBaseMessage<RoomChatEmojiMessageV2>> {
}
