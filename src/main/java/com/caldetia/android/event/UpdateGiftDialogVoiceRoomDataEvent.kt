/*
 * Holds an immutable reference to a nullable VoiceRoomInfo list, where null and empty are
 * distinct.
 */
package com.caldetia.android.event

import com.caldetia.android.data.model.VoiceRoomInfo

class UpdateGiftDialogVoiceRoomDataEvent(
    val list: List<VoiceRoomInfo>?
)
