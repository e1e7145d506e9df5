/*
 * Captures the generic type VoiceRoomBaseMessage<AcceptCelebrationBoxData> for Gson, so the
 * payload is read as AcceptCelebrationBoxData.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.AcceptCelebrationBoxData;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class AcceptCelebrationBoxDataToken extends TypeToken<VoiceRoomBaseMessage<AcceptCelebrationBoxData>> {
}
