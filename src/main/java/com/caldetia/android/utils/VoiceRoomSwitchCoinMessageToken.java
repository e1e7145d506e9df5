/*
 * Captures the generic type VoiceRoomBaseMessage<VoiceRoomSwitchCoinMessage> for Gson, so the
 * payload is read as VoiceRoomSwitchCoinMessage.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomSwitchCoinMessage;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomSwitchCoinMessageToken extends TypeToken<VoiceRoomBaseMessage<VoiceRoomSwitchCoinMessage>> {
}
