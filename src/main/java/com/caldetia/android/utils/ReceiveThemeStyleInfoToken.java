/*
 * Captures the generic type VoiceRoomBaseMessage<ReceiveThemeStyleInfo> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.ReceiveThemeStyleInfo;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class ReceiveThemeStyleInfoToken extends TypeToken<VoiceRoomBaseMessage<ReceiveThemeStyleInfo>> {
}
