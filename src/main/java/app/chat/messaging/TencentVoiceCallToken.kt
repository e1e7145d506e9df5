/*
 * Captures the generic type VoiceRoomBaseMessage<TencentVoiceCallMessage?>? so Gson can
 * deserialize its payload despite type erasure.
 */
package app.chat.messaging

import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.caldetia.android.data.socket.TencentVoiceCallMessage
import com.google.gson.reflect.TypeToken

class TencentVoiceCallToken : TypeToken<VoiceRoomBaseMessage<TencentVoiceCallMessage?>?>()
