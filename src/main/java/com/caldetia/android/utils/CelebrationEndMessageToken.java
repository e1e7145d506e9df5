/*
 * Captures the generic type VoiceRoomBaseMessage<CelebrationEndMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.CelebrationEndMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class CelebrationEndMessageToken extends TypeToken<VoiceRoomBaseMessage<CelebrationEndMessage>> {
}
