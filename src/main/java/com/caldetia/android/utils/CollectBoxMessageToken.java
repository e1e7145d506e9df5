/*
 * Captures the generic type VoiceRoomBaseMessage<CollectBoxMessage> for Gson, so the payload keeps
 * its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.CollectBoxMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class CollectBoxMessageToken extends TypeToken<VoiceRoomBaseMessage<CollectBoxMessage>> {
}
