/*
 * Parcelable guide card whose computed properties treat the first user as the host.
 */
package com.caldetia.android.data.model.moment

import android.os.Parcelable
import com.caldetia.android.data.model.PopupUser
import com.caldetia.android.data.model.RoomInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuideRoom(
    var background: String?,
    var buttonName: String?,
    var description: String?,
    var label1: String?,
    var roomId: Long?,
    val users: List<PopupUser>?,
    val roomInfo: RoomInfo?,
) : Parcelable {

    val hostUid: Long
        get() {
            // Null or empty users, or a null userId, give 0L.
            val user = users?.takeIf { it.isNotEmpty() }?.get(0)
            return user?.userId ?: 0L
        }

    /**
     * 获取房主头像链接
     */
    val hostUserAvatar: String?
        get() {
            if (users.isNullOrEmpty()) return null
            val user = users[0]
            // Empty or null users give null, but a first user without an avatar gives an empty
            // string.
            return user?.avatarUrl  ?: ""
        }
}
