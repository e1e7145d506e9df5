/*
 * Captures the generic type VoiceRoomBaseMessage<GiftCfRePushMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.GiftCfRePushMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class GiftCfRePushMessageToken extends TypeToken<VoiceRoomBaseMessage<GiftCfRePushMessage>> {
}
