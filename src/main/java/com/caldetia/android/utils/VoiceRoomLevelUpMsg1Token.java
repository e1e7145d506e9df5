/*
 * Captures the generic type VoiceRoomBaseMessage<VoiceRoomLevelUpMsg1> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomLevelUpMsg1;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomLevelUpMsg1Token extends TypeToken<VoiceRoomBaseMessage<VoiceRoomLevelUpMsg1>> {
}
