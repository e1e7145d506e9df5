/*
 * Captures the generic type VoiceRoomBaseMessage<NobleRoomChatMsg> for Gson, so the payload keeps
 * its concrete type.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.NobleRoomChatMsg;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class NobleRoomChatMsgToken extends TypeToken<VoiceRoomBaseMessage<NobleRoomChatMsg>> {
}
