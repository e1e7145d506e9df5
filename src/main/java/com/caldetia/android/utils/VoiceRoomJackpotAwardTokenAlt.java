/*
 * Captures VoiceRoomBaseMessage<VoiceRoomJackpotAward>, the same type as
 * VoiceRoomJackpotAwardToken, for typed Gson parsing.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomJackpotAward;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomJackpotAwardTokenAlt extends TypeToken<VoiceRoomBaseMessage<VoiceRoomJackpotAward>> {
}
