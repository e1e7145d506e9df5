/*
 * Lists advertising source types, each paired with its apiType string.
 */
package com.caldetia.android.data.model

enum class ActiveAdvertisingSourceType(val apiType: String) {
    HOME("home"),
    VOICE_ROOM_LIST("voice_room_list"),
    SKILL_CLASS("skill_class")
}
