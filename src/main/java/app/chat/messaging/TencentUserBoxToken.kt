/*
 * Captures the generic type VoiceRoomBaseMessage<TencentUserBoxMessage?>? so Gson can deserialize
 * its payload despite type erasure.
 */
package app.chat.messaging

import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.caldetia.android.data.socket.TencentUserBoxMessage
import com.google.gson.reflect.TypeToken

class TencentUserBoxToken : TypeToken<VoiceRoomBaseMessage<TencentUserBoxMessage?>?>()
