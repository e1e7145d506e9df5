/*
 * Captures the generic type VoiceRoomBaseMessage<LiveRoomOnlineMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.LiveRoomOnlineMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class LiveRoomOnlineMessageToken extends TypeToken<VoiceRoomBaseMessage<LiveRoomOnlineMessage>> {
}
