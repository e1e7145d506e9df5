/*
 * Captures VoiceRoomBaseMessage<PKInfo> for Gson, so the payload is read as PKInfo.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.PKInfo;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class PkInfoToken extends TypeToken<VoiceRoomBaseMessage<PKInfo>> {
}
