package events

import com.caldetia.android.data.model.NobleRoomChatMsg

/** A noble's broadcast chat message for the voice room's notification bar. */
class NobleBroadcastEvent(val chatMsg: NobleRoomChatMsg?)
