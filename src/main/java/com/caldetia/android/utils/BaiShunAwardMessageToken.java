/*
 * Captures the generic type VoiceRoomBaseMessage<BaiShunAwardMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.BaiShunAwardMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class BaiShunAwardMessageToken extends TypeToken<VoiceRoomBaseMessage<BaiShunAwardMessage>> {
}
