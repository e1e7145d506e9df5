/*
 * Captures the generic type VoiceRoomBaseMessage<FlashOrderMatchResult?>? so Gson can deserialize
 * its payload despite type erasure.
 */
package app.chat.messaging

import com.caldetia.android.data.model.FlashOrderMatchResult
import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.google.gson.reflect.TypeToken

class FlashOrderMatchResultToken : TypeToken<VoiceRoomBaseMessage<FlashOrderMatchResult?>?>()
