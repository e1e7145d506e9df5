/*
 * Captures the generic type VoiceRoomBaseMessage<RoomChatMessageV2> for Gson, so the payload keeps
 * its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.RoomChatMessageV2;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class RoomChatMessageV2Token extends TypeToken<VoiceRoomBaseMessage<RoomChatMessageV2>> {
}
