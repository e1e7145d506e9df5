/*
 * Captures the generic type VoiceRoomBaseMessage<HotDegreeRankChangedMessage> for Gson, so the
 * payload is read as HotDegreeRankChangedMessage.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.body.HotDegreeRankChangedMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class HotDegreeRankChangedMessageToken extends TypeToken<VoiceRoomBaseMessage<HotDegreeRankChangedMessage>> {
}
