package event

import com.caldetia.android.data.model.LoginVoiceRoomData

/** The voice room as it is being left: its data, seat index, refresh interval, host avatar and mode. */
class RoomInfoEvent(
    val loginData: LoginVoiceRoomData?,
    val currentIndex: Int,
    val refreshIntervalMs: Long,
    val hostAvatarUrl: String?,
    val roomMode: Any?,
)
