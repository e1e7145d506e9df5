/*
 * Captures the generic type VoiceRoomBaseMessage<RoomValuableGiftInfo> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.RoomValuableGiftInfo;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class RoomValuableGiftInfoToken extends TypeToken<VoiceRoomBaseMessage<RoomValuableGiftInfo>> {
}
