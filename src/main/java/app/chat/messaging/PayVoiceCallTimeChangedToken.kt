/*
 * Captures the generic type VoiceRoomBaseMessage<PayVoiceCallTimeChanged?>? so Gson can
 * deserialize its payload despite type erasure.
 */
package app.chat.messaging

import com.caldetia.android.data.model.PayVoiceCallTimeChanged
import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.google.gson.reflect.TypeToken

class PayVoiceCallTimeChangedToken : TypeToken<VoiceRoomBaseMessage<PayVoiceCallTimeChanged?>?>()
