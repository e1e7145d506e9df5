/*
 * Captures the generic type VoiceRoomBaseMessage<VoiceRoomLevelUpMsg2> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomLevelUpMsg2;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomLevelUpMsg2Token extends TypeToken<VoiceRoomBaseMessage<VoiceRoomLevelUpMsg2>> {
}
