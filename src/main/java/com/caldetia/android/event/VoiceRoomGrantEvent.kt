/*
 * Wraps one immutable, non-null VoiceRoomGrantMessage that is set at construction.
 */
package com.caldetia.android.event

import com.caldetia.android.data.model.VoiceRoomGrantMessage

class VoiceRoomGrantEvent(val data: VoiceRoomGrantMessage)
