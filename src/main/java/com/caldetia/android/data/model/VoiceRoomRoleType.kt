/*
 * Pairs each voice room role with a numeric grade and a lowercase type string.
 */
package com.caldetia.android.data.model

enum class VoiceRoomRoleType(
    val grade: Int,
    val type: String
) {
    OWNER(9999, "owner"),
    MANAGE(9900, "manage"),
    HOST(9800, "host"), USER(0, "user")
}
