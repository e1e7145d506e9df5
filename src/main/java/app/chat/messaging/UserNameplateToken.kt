/*
 * Captures the generic type VoiceRoomBaseMessage<UserNameplateInfo?>? so Gson can deserialize its
 * payload despite erasure.
 */
package app.chat.messaging

import com.caldetia.android.data.model.UserNameplateInfo
import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.google.gson.reflect.TypeToken

class UserNameplateToken : TypeToken<VoiceRoomBaseMessage<UserNameplateInfo?>?>()
