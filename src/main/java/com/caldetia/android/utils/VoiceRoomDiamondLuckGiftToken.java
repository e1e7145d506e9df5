/*
 * Captures the generic type VoiceRoomBaseMessage<VoiceRoomDiamondLuckGift> for Gson, so the
 * payload is read as VoiceRoomDiamondLuckGift.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomDiamondLuckGift;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomDiamondLuckGiftToken extends TypeToken<VoiceRoomBaseMessage<VoiceRoomDiamondLuckGift>> {
}
