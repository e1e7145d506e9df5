/*
 * Captures the generic type VoiceRoomBaseMessage<SVipChangeMessage> for Gson, so the payload keeps
 * its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.SVipChangeMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class SVipChangeMessageToken extends TypeToken<VoiceRoomBaseMessage<SVipChangeMessage>> {
}
