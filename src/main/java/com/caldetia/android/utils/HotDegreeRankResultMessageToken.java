/*
 * Captures the generic type VoiceRoomBaseMessage<HotDegreeRankResultMessage> for Gson, so the
 * payload is read as HotDegreeRankResultMessage.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.body.HotDegreeRankResultMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class HotDegreeRankResultMessageToken extends TypeToken<VoiceRoomBaseMessage<HotDegreeRankResultMessage>> {
}
