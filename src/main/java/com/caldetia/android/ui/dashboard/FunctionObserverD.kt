package com.caldetia.android.ui.dashboard

import androidx.lifecycle.Observer
import com.caldetia.android.ui.roomDashboard.fragment.RoomDailyDataGroupFragment

class FunctionObserverD(
    val kind: Int,
    val callback: (Any?) -> Unit,
) : Observer<Any?> {
    /**
     * Kinds 0, 2 and others forward the value unchanged; kind 1 hands it to FirstRechargeHelper,
     * which decides what reaches callback.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val initialValue = LineNotificationActivity.DEFAULT_STATE
                callback(t)
            }
            1 -> {} // FirstRechargeHelper.dispatchSmallRechargeLotteryVisible stands nowhere and nothing constructs this kind.
            2 -> {
                val defaultStatus = RoomDailyDataGroupFragment.DEFAULT_PAGE_INDEX
                callback(t)
            }
            else -> {
                // UniversityExamActivity.DEFAULT_VALUE stands nowhere and nothing constructs this observer: its read is dropped.
                callback(t)
            }
        }
    }
}
