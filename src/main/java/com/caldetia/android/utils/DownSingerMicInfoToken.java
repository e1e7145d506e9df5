/*
 * Captures the generic type VoiceRoomBaseMessage<DownSingerMicInfo> for Gson, so the payload keeps
 * its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.DownSingerMicInfo;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class DownSingerMicInfoToken extends TypeToken<VoiceRoomBaseMessage<DownSingerMicInfo>> {
}
