package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A user in a voice room's online (or VIP) list: who they are, their levels and noble badges, and
 * the seat they hold (placeIndex below 0 means none). invited is set when the viewer has invited
 * them up to a seat.
 */
@Parcelize
data class VoiceRoomOnlineItem(
    val userId: Long? = null,
    val nick: String? = null,
    val avatarUrl: String? = null,
    val vipLevel: Int? = null,
    val svipLevel: Int? = null,
    val boxId: Int? = null,
    val nobleInfo: NobleSimpleInfo? = null,
    val nobleIcon: String? = null,
    val nobleBg: String? = null,
    val placeIndex: Int? = null,
    val placeType: String? = null,
    val roomRole: String? = null,
    val isNewToGiftPack: Boolean? = null,
    val newForUpgradePack: Boolean? = null,
    var invited: Boolean = false,
) : Parcelable {
    val nickname: String?
        get() = nick

    val roleType: VoiceRoomRoleType
        get() = getVoiceRoomRoleType(roomRole)
}
