/*
 * Captures the generic type VoiceRoomBaseMessage<GiftCFPayMessage> for Gson, so the payload keeps
 * its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.GiftCFPayMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class GiftCfPayMessageToken extends TypeToken<VoiceRoomBaseMessage<GiftCFPayMessage>> {
}
