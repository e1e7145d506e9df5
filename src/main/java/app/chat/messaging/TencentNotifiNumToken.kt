/*
 * Captures the generic type VoiceRoomBaseMessage<TencentNotifiNumMessage?>? so Gson can
 * deserialize its payload despite type erasure.
 */
package app.chat.messaging

import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.caldetia.android.data.socket.TencentNotifiNumMessage
import com.google.gson.reflect.TypeToken

class TencentNotifiNumToken : TypeToken<VoiceRoomBaseMessage<TencentNotifiNumMessage?>?>()
