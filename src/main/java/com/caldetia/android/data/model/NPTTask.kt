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
) : Parcelable {
    val isOnceTimeItemsFinish: Boolean
        get() = onceTimeItemsCompleted == true
}
