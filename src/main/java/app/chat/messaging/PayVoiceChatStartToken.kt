/*
 * Captures the generic type VoiceRoomBaseMessage<PayVoiceChatStartMessage?>? so Gson can
 * deserialize its payload despite type erasure.
 */
package app.chat.messaging

import com.caldetia.android.data.model.PayVoiceChatStartMessage
import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.google.gson.reflect.TypeToken

class PayVoiceChatStartToken : TypeToken<VoiceRoomBaseMessage<PayVoiceChatStartMessage?>?>()
