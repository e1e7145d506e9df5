package event

import com.caldetia.android.data.model.VoiceRoomPushOrder

/** An order pushed into the voice room; the room drops its shown order and rebuilds the view. */
class VoiceRoomPushOrderEvent(val order: VoiceRoomPushOrder?)
