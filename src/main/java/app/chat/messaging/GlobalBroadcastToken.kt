/*
 * Captures the generic type VoiceRoomBaseMessage<GlobalBroadcastMessage?>? so Gson can deserialize
 * its payload despite type erasure.
 */
package app.chat.messaging

import com.caldetia.android.data.model.GlobalBroadcastMessage
import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.google.gson.reflect.TypeToken

class GlobalBroadcastToken : TypeToken<VoiceRoomBaseMessage<GlobalBroadcastMessage?>?>()
