/*
 * Captures VoiceRoomBaseMessage<GiftStairsUpMessage>, the same type as GiftStairsUpMessageToken,
 * for typed Gson parsing.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.GiftStairsUpMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class GiftStairsUpMessageTokenAlt extends TypeToken<VoiceRoomBaseMessage<GiftStairsUpMessage>> {
}
