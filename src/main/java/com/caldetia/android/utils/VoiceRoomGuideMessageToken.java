/*
 * Captures the generic type VoiceRoomBaseMessage<VoiceRoomGuideMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomGuideMessage;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomGuideMessageToken extends TypeToken<VoiceRoomBaseMessage<VoiceRoomGuideMessage>> {
}
