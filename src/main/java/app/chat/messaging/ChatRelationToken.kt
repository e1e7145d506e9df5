/*
 * Captures the generic type VoiceRoomBaseMessage<ChatRelation?>? so Gson can deserialize its
 * payload despite type erasure.
 */
package app.chat.messaging

import com.caldetia.android.data.body.ChatRelation
import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.google.gson.reflect.TypeToken

class ChatRelationToken : TypeToken<VoiceRoomBaseMessage<ChatRelation?>?>()
