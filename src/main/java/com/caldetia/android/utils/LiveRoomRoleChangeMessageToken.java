/*
 * Captures the generic type VoiceRoomBaseMessage<LiveRoomRoleChangeMessage> for Gson, so the
 * payload is read as LiveRoomRoleChangeMessage.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.LiveRoomRoleChangeMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class LiveRoomRoleChangeMessageToken extends TypeToken<VoiceRoomBaseMessage<LiveRoomRoleChangeMessage>> {
}
