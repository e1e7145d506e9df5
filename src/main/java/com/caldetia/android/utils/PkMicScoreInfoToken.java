/*
 * Captures VoiceRoomBaseMessage<PKMicScoreInfo> for Gson, so the payload is read as
 * PKMicScoreInfo.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.PKMicScoreInfo;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class PkMicScoreInfoToken extends TypeToken<VoiceRoomBaseMessage<PKMicScoreInfo>> {
}
