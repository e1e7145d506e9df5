/*
 * Captures VoiceRoomBaseMessage<NobleRoomChatMsg>, the same type as NobleRoomChatMsgToken, for
 * typed Gson parsing.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.NobleRoomChatMsg;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.google.gson.reflect.TypeToken;

public final class NobleRoomChatMsgTokenAlt extends TypeToken<VoiceRoomBaseMessage<NobleRoomChatMsg>> {
}
