package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The new player's task board: stage one's once-only tasks (done when onceTimeItemsCompleted) and
 * stage two's weekly tasks.
 */
@Parcelize
data class NPTTask(
    val onceTimeItems: List<NPTOnceTimeItem>? = null,
    val onceTimeItemsCompleted: Boolean? = null,
    val exposureRequiredTaskNum: Int? = null,
    val withdrawThreshold: String? = null,
    val stateOneEndTime: String? = null,
    val weeklyItems: List<NPTWeeklyItem?>? = null,
    /** The score award tasks, their points' expiry time and the once-only tasks' totals. */
    val scoreItems: List<NPTScoreItem>? = null,
    val scoreExpireAt: Long? = null,
    val onceTimeItemNum: Int? = null,
    val onceTimeItemCompletedNum: Int? = null,
) : Parcelable {
    val isOnceTimeItemsFinish: Boolean
        get() = onceTimeItemsCompleted == true
}
