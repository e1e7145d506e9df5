/*
 * Holds an immutable, nullable String, selectPlaceGroup, that is passed at construction.
 */
package com.caldetia.android.event

class VoiceRoomInviteMicEvent(
    val selectPlaceGroup: String?
)
