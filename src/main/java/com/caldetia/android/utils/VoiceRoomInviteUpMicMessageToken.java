/*
 * Captures the generic type VoiceRoomBaseMessage<VoiceRoomInviteUpMicMessage> for Gson, so the
 * payload is read as VoiceRoomInviteUpMicMessage.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomInviteUpMicMessage;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomInviteUpMicMessageToken extends TypeToken<VoiceRoomBaseMessage<VoiceRoomInviteUpMicMessage>> {
}
