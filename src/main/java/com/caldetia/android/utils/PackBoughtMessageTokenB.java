/*
 * Captures VoiceRoomBaseMessage<PackBoughtMessage>, the same type as PackBoughtMessageToken, for
 * typed Gson parsing.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.PackBoughtMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class PackBoughtMessageTokenB extends TypeToken<VoiceRoomBaseMessage<PackBoughtMessage>> {
}
