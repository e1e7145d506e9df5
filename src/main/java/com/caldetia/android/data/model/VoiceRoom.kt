/*
 * Maps raw role and seat strings to their enum values, with any unrecognized string falling back
 * to USER or OTHER.
 */
package com.caldetia.android.data.model

/**
 * A null role matches no branch, so it also yields USER.
 */
fun getVoiceRoomRoleType(roomRole: String?): VoiceRoomRoleType {
    return when (roomRole) {
        "manage" -> VoiceRoomRoleType.MANAGE
        "host" -> VoiceRoomRoleType.HOST
        "owner" -> VoiceRoomRoleType.OWNER
        else -> VoiceRoomRoleType.USER
    }
}

fun getVoiceRoomSeatType(type: String): VoiceRoomSeatType = when (type) {
    "member" -> VoiceRoomSeatType.MEMBER
    "player" -> VoiceRoomSeatType.PLAYER
    "boss" -> VoiceRoomSeatType.BOSS
    "host" -> VoiceRoomSeatType.HOST
    else -> VoiceRoomSeatType.OTHER
}
