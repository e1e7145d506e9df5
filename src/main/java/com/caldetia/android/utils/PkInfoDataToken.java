/*
 * Captures VoiceRoomBaseMessage<PKInfoData> for Gson, so the payload is read as PKInfoData.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.PKInfoData;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class PkInfoDataToken extends TypeToken<VoiceRoomBaseMessage<PKInfoData>> {
}
