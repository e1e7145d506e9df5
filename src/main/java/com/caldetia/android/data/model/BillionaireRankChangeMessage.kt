/*
 * Parcelable monthly rank change for a room and user, with check() to reject incomplete messages.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 月榜排名变动
 */
@Parcelize
data class BillionaireRankChangeMessage(
    var month: Int?,
    var roomId: Long?,
    var rank: Int?,
    var user: UserDetail.SimpleUser?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 校验消息内容
     */
    fun check(): Boolean {
        // roomId is not required; the && chain stops at the first null.
        return month != null && rank != null && user != null && user!!.nick != null && user!!.avatarUrl != null
    }
}
