/*
 * Captures the generic type VoiceRoomBaseMessage<NobleHomePopup?>? so Gson can deserialize its
 * payload despite erasure.
 */
package app.chat.messaging

import com.caldetia.android.data.model.NobleHomePopup
import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.google.gson.reflect.TypeToken

class NobleHomePopupToken : TypeToken<VoiceRoomBaseMessage<NobleHomePopup?>?>()
