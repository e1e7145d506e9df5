/*
 * Captures the generic type VoiceRoomBaseMessage<CVGuidePopupInfo?>? so Gson can deserialize its
 * payload despite type erasure.
 */
package app.chat.messaging

import com.caldetia.android.data.model.CVGuidePopupInfo
import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.google.gson.reflect.TypeToken

class CVGuidePopupToken : TypeToken<VoiceRoomBaseMessage<CVGuidePopupInfo?>?>()
