/*
 * Captures the generic type VoiceRoomBaseMessage<RecommendPlayerRoomMessage?>? so Gson can
 * deserialize its payload despite type erasure.
 */
package app.chat.messaging

import com.caldetia.android.data.model.RecommendPlayerRoomMessage
import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.google.gson.reflect.TypeToken

class RecommendPlayerRoomToken : TypeToken<VoiceRoomBaseMessage<RecommendPlayerRoomMessage?>?>()
