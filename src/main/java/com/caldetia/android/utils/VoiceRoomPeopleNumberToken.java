/*
 * Captures the generic type VoiceRoomBaseMessage<VoiceRoomPeopleNumber> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomPeopleNumber;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomPeopleNumberToken extends TypeToken<VoiceRoomBaseMessage<VoiceRoomPeopleNumber>> {
}
