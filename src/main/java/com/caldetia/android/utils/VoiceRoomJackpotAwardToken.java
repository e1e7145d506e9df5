/*
 * Captures the generic type VoiceRoomBaseMessage<VoiceRoomJackpotAward> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomJackpotAward;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomJackpotAwardToken extends TypeToken<VoiceRoomBaseMessage<VoiceRoomJackpotAward>> {
}
