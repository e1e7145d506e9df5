/*
 * Captures the generic type VoiceRoomBaseMessage<LiveRoomWinWarnMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.LiveRoomWinWarnMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class LiveRoomWinWarnMessageToken extends TypeToken<VoiceRoomBaseMessage<LiveRoomWinWarnMessage>> {
}
