/*
 * Captures the generic type VoiceRoomBaseMessage<IntimacyChangeMessage?>? so Gson can deserialize
 * its payload despite type erasure.
 */
package app.chat.messaging

import com.caldetia.android.data.model.IntimacyChangeMessage
import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.google.gson.reflect.TypeToken

class IntimacyChangeToken : TypeToken<VoiceRoomBaseMessage<IntimacyChangeMessage?>?>()
