/*
 * Captures VoiceRoomBaseMessage<GiftMessageV2> for Gson; GiftSendCallback parses its stored JSON
 * with this type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.GiftMessageV2;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class GiftMessageV2Token extends TypeToken<VoiceRoomBaseMessage<GiftMessageV2>> {
}
