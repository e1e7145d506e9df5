/*
 * Captures the generic type VoiceRoomBaseMessage<PlayerRecallLoginMessage?>? so Gson can
 * deserialize its payload despite type erasure.
 */
package app.chat.messaging

import com.caldetia.android.data.model.PlayerRecallLoginMessage
import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.google.gson.reflect.TypeToken

class PlayerRecallLoginToken : TypeToken<VoiceRoomBaseMessage<PlayerRecallLoginMessage?>?>()
