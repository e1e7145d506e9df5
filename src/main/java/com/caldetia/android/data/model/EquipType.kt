/*
 * Enum whose two constants each carry a type string equal to their own name.
 */
package com.caldetia.android.data.model

enum class EquipType(val type: String) {
    ROOM_THEME_CARD("ROOM_THEME_CARD"),
    ROOM_TOP_CARD("ROOM_TOP_CARD"),

}
