/*
 * Captures the generic type VoiceRoomBaseMessage<NobleCommandMessage?>? so Gson can deserialize
 * its payload despite erasure.
 */
package app.chat.messaging

import com.caldetia.android.data.model.NobleCommandMessage
import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.google.gson.reflect.TypeToken

class NobleCommandToken : TypeToken<VoiceRoomBaseMessage<NobleCommandMessage?>?>()
