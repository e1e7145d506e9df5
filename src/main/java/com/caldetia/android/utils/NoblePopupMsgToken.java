/*
 * Captures VoiceRoomBaseMessage<NoblePopupMsg> for Gson, so the payload is read as NoblePopupMsg.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.NoblePopupMsg;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class NoblePopupMsgToken extends TypeToken<VoiceRoomBaseMessage<NoblePopupMsg>> {
}
