/*
 * Captures the generic type VoiceRoomBaseMessage<VoiceRoomCelebration> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomCelebration;
import com.google.gson.reflect.TypeToken;

public final class VoiceRoomCelebrationToken extends TypeToken<VoiceRoomBaseMessage<VoiceRoomCelebration>> {
}
