package app.chat.messaging

import com.caldetia.android.data.model.HomeEnterNotify
import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.google.gson.reflect.TypeToken

/**
 * Gson type token for a base message carrying HomeEnterNotify.
 */
class HomeEnterNotifyToken : TypeToken<VoiceRoomBaseMessage<HomeEnterNotify?>?>()
