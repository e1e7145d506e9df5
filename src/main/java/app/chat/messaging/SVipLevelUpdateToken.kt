/*
 * Captures the generic type VoiceRoomBaseMessage<SVipLevelUpdateEvent?>? so Gson can deserialize
 * its payload despite erasure.
 */
package app.chat.messaging

import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.caldetia.android.event.SVipLevelUpdateEvent
import com.google.gson.reflect.TypeToken

class SVipLevelUpdateToken : TypeToken<VoiceRoomBaseMessage<SVipLevelUpdateEvent?>?>()
