/*
 * Captures VoiceRoomBaseMessage<GiftMessageV2>, the same type as GiftMessageV2Token, for typed
 * Gson parsing.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.GiftMessageV2;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class GiftMessageV2TokenAlt extends TypeToken<VoiceRoomBaseMessage<GiftMessageV2>> {
}
