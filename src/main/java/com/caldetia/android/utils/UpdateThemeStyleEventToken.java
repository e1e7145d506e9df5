/*
 * Captures the generic type VoiceRoomBaseMessage<UpdateThemeStyleEvent> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.UpdateThemeStyleEvent;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class UpdateThemeStyleEventToken extends TypeToken<VoiceRoomBaseMessage<UpdateThemeStyleEvent>> {
}
