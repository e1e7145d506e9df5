/*
 * Captures the generic type VoiceRoomBaseMessage<GiftStairsUpMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.GiftStairsUpMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class GiftStairsUpMessageToken extends TypeToken<VoiceRoomBaseMessage<GiftStairsUpMessage>> {
}
