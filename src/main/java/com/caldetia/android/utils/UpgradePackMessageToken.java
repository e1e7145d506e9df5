/*
 * Captures the generic type VoiceRoomBaseMessage<UpgradePackMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.UpgradePackMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class UpgradePackMessageToken extends TypeToken<VoiceRoomBaseMessage<UpgradePackMessage>> {
}
