/*
 * Captures the generic type VoiceRoomBaseMessage<BoxUnlockBroadcastMessage> for Gson, so the
 * payload is read as BoxUnlockBroadcastMessage.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.BoxUnlockBroadcastMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class BoxUnlockBroadcastMessageToken extends TypeToken<VoiceRoomBaseMessage<BoxUnlockBroadcastMessage>> {
}
