/*
 * Captures the generic type VoiceRoomBaseMessage<TencentVipUserMessage?>? so Gson can deserialize
 * its payload despite type erasure.
 */
package app.chat.messaging

import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.caldetia.android.data.socket.TencentVipUserMessage
import com.google.gson.reflect.TypeToken

class TencentVipUserToken : TypeToken<VoiceRoomBaseMessage<TencentVipUserMessage?>?>()
