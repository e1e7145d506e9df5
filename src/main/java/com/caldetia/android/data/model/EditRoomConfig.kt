package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the room settings screen edits: the room's configuration, and whether the room may apply
 * for a celebration (and where to apply).
 */
@Parcelize
data class EditRoomConfig(
    val voiceRoom: VoiceRoomConfig? = null,
    val isCelebrationRight: Boolean = false,
    val celebrationRoomJumpAddress: String? = null,
    /** The room tags the owner may pick from, the room's member roles, and the themes the room may switch to. */
    val tagTypes: List<RoomTagTypes> = emptyList(),
    val roomRoleDatas: List<RoomRoleDatas>? = null,
    val themeStyleConfigList: List<SimpleThemeConfig>? = null,
) : Parcelable
