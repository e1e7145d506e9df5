/*
 * Wraps an immutable reference to a nullable NobleRoomChatMsg, fixed at construction.
 */
package com.caldetia.android.event

import com.caldetia.android.data.model.NobleRoomChatMsg

class VoiceRoomGlobalNobleMessage(
    val message: NobleRoomChatMsg?
)
