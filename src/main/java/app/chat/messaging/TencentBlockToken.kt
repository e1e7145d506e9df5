/*
 * Captures the generic type VoiceRoomBaseMessage<TencentBlockMessage?>? so Gson can deserialize
 * its payload despite erasure.
 */
package app.chat.messaging

import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.caldetia.android.data.socket.TencentBlockMessage
import com.google.gson.reflect.TypeToken

class TencentBlockToken : TypeToken<VoiceRoomBaseMessage<TencentBlockMessage?>?>()
