/*
 * Captures the generic type VoiceRoomBaseMessage<PayVoiceChatInfo?>? so Gson can deserialize its
 * payload despite erasure.
 */
package app.chat.messaging

import com.caldetia.android.data.model.PayVoiceChatInfo
import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.google.gson.reflect.TypeToken

class PayVoiceChatToken : TypeToken<VoiceRoomBaseMessage<PayVoiceChatInfo?>?>()
