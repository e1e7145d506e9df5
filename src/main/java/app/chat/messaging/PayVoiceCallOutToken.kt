/*
 * Captures the generic type VoiceRoomBaseMessage<PayVoiceCallOutMessage?>? so Gson can deserialize
 * its payload despite type erasure.
 */
package app.chat.messaging

import com.caldetia.android.data.model.PayVoiceCallOutMessage
import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.google.gson.reflect.TypeToken

class PayVoiceCallOutToken : TypeToken<VoiceRoomBaseMessage<PayVoiceCallOutMessage?>?>()
