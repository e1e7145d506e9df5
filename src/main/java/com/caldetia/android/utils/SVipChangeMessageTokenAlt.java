/*
 * Captures VoiceRoomBaseMessage<SVipChangeMessage>, the same type as SVipChangeMessageToken, for
 * typed Gson parsing.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.SVipChangeMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class SVipChangeMessageTokenAlt extends TypeToken<VoiceRoomBaseMessage<SVipChangeMessage>> {
}
