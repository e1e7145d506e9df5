/*
 * Captures the generic type VoiceRoomBaseMessage<VoiceRoomUpMicData> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomUpMicData;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomUpMicDataToken extends TypeToken<VoiceRoomBaseMessage<VoiceRoomUpMicData>> {
}
