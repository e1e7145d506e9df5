/*
 * Captures the generic type VoiceRoomBaseMessage<GiftPanelOpenMessage> for Gson, so the payload
 * keeps its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.GiftPanelOpenMessage;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class GiftPanelOpenMessageToken extends TypeToken<VoiceRoomBaseMessage<GiftPanelOpenMessage>> {
}
