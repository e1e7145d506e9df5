/*
 * Parcelable local popup history for new players, used to decide whether to suppress the dialog.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import com.caldetia.android.ui.utils.TimeUtil

import kotlinx.parcelize.Parcelize

//（上次弹窗的时间、新人有进入过的状态情况，关闭弹窗的次数）
@Parcelize
data class NewPlayerLocal(
    var lastShowTime: Long?,
    var isHaveEnter: Boolean?,
    var closeCount: Int?,
) : Parcelable {
    fun getLocalCloseCount(): Int {
        return closeCount ?: 0
    }

    // 今天展示过或进入过，或者到达上限就不用继续展示了
    fun isNotShowDialog(): Boolean {
        // Suppressed if shown today, already entered, or closed three or more times; a null
        // closeCount counts as zero.
        return TimeUtil.isToday(lastShowTime) || isHaveEnter == true || getLocalCloseCount() >= 3
    }
}
