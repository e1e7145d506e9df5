/*
 * Captures the generic type VoiceRoomBaseMessage<HotDegreeRankFirstMessage> for Gson, so the
 * payload is read as HotDegreeRankFirstMessage.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.body.HotDegreeRankFirstMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class HotDegreeRankFirstMessageToken extends TypeToken<VoiceRoomBaseMessage<HotDegreeRankFirstMessage>> {
}
