/*
 * Captures the generic type VoiceRoomBaseMessage<LiveRoomKickMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.LiveRoomKickMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class LiveRoomKickMessageToken extends TypeToken<VoiceRoomBaseMessage<LiveRoomKickMessage>> {
}
