/*
 * Captures the generic type VoiceRoomBaseMessage<TencentActivityMessage?>? so Gson can deserialize
 * its payload despite type erasure.
 */
package app.chat.messaging

import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.caldetia.android.data.socket.TencentActivityMessage
import com.google.gson.reflect.TypeToken

class TencentActivityToken : TypeToken<VoiceRoomBaseMessage<TencentActivityMessage?>?>()
