/*
 * Captures the generic type VoiceRoomBaseMessage<PackBoughtMessage> for Gson, so the payload keeps
 * its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.PackBoughtMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class PackBoughtMessageToken extends TypeToken<VoiceRoomBaseMessage<PackBoughtMessage>> {
}
