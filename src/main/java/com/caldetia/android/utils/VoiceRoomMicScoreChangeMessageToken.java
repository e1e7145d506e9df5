/*
 * Captures the generic type VoiceRoomBaseMessage<VoiceRoomMicScoreChangeMessage> for Gson, so the
 * payload is read as VoiceRoomMicScoreChangeMessage.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomMicScoreChangeMessage;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomMicScoreChangeMessageToken extends TypeToken<VoiceRoomBaseMessage<VoiceRoomMicScoreChangeMessage>> {
}
