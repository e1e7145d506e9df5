/*
 * Captures VoiceRoomBaseMessage<KTVInfo> for Gson, so the payload is read as KTVInfo.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.KTVInfo;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class KtvInfoToken extends TypeToken<VoiceRoomBaseMessage<KTVInfo>> {
}
