/*
 * Captures the generic type VoiceRoomBaseMessage<MatchInvitePlayerNotification?>? so Gson can
 * deserialize its payload despite type erasure.
 */
package app.chat.messaging

import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.caldetia.android.ui.notification.MatchInvitePlayerNotification
import com.google.gson.reflect.TypeToken

class MatchInvitePlayerToken : TypeToken<VoiceRoomBaseMessage<MatchInvitePlayerNotification?>?>()
