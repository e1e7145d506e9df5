/*
 * Captures the generic type VoiceRoomBaseMessage<WorshipedMessage> for Gson, so the payload keeps
 * its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.WorshipedMessage;
import com.google.gson.reflect.TypeToken;

public final class WorshipedMessageToken extends TypeToken<VoiceRoomBaseMessage<WorshipedMessage>> {
}
