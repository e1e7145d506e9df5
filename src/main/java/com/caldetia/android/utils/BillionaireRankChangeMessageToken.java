/*
 * Captures the generic type VoiceRoomBaseMessage<BillionaireRankChangeMessage> for Gson, so the
 * payload is read as BillionaireRankChangeMessage.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.BillionaireRankChangeMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class BillionaireRankChangeMessageToken extends TypeToken<VoiceRoomBaseMessage<BillionaireRankChangeMessage>> {
}
