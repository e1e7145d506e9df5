/*
 * Captures the generic type VoiceRoomBaseMessage<TencentFlashOrderMessage?>? so Gson can
 * deserialize its payload despite type erasure.
 */
package app.chat.messaging

import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.caldetia.android.data.socket.TencentFlashOrderMessage
import com.google.gson.reflect.TypeToken

class TencentFlashOrderSecondToken : TypeToken<VoiceRoomBaseMessage<TencentFlashOrderMessage?>?>()
