package event

import com.caldetia.android.data.model.VoiceRoomInfo

/** The voice room's seats after a change, in seat order. */
class MicListChangedEvent(val mics: List<VoiceRoomInfo?>?)
