/*
 * Captures VoiceRoomBaseMessage<VoiceRoomDiamondLuckGift>, the same type as
 * VoiceRoomDiamondLuckGiftToken, so Gson can fill the typed payload.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomDiamondLuckGift;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomDiamondLuckGiftTokenAlt extends TypeToken<VoiceRoomBaseMessage<VoiceRoomDiamondLuckGift>> {
}
