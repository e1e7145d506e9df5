/*
 * Captures VoiceRoomBaseMessage<NormalMessage>, the same type as NormalMessageToken, for Gson.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.NormalMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class NormalMessageTokenAlt extends TypeToken<VoiceRoomBaseMessage<NormalMessage>> {
}
