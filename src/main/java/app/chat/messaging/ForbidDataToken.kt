/*
 * Captures the generic type VoiceRoomBaseMessage<ForbidData?>? so Gson can deserialize its payload
 * despite erasure.
 */
package app.chat.messaging

import com.caldetia.android.data.model.ForbidData
import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.google.gson.reflect.TypeToken

class ForbidDataToken : TypeToken<VoiceRoomBaseMessage<ForbidData?>?>()
