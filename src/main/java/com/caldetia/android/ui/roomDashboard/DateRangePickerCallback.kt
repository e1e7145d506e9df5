/*
 * Stores the range chosen in a date picker on the income detail activity. If both dates are null
 * it clears the list and shows the empty state; otherwise it redraws the date header and starts a
 * refresh from the top.
 */
package com.caldetia.android.ui.roomDashboard

import java.util.Date

/**
 * 日期变更
 */
internal class DateRangePickerCallback(
    private val activity: RoomInComeDetailActivity,
    private val roomInComeType: Boolean
) : (Date?, Date?) -> Unit {

    override fun invoke(startDate: Date?, endDate: Date?) {
        // A null pair is ignored once a range exists, so clearing can never wipe a selection
        // already made.
        if (startDate == null && endDate == null && activity.startDate != null) {
            return
        }

        activity.startDate = startDate
        activity.endDate = endDate

        if (startDate == null && endDate == null) {
            if (roomInComeType) {
                activity.roomAdapter.items = null
                activity.roomAdapter.notifyDataSetChanged()
            } else {
                activity.guildMemberAdapter.addData(null)
            }
            RoomInComeDetailActivity.refreshDateHeader(activity)
            activity.setEmptyVisible(true)
        } else {
            RoomInComeDetailActivity.refreshDateHeader(activity)
            activity.binding.rvIncome.scrollToPosition(0)
            activity.binding.refreshLayout.autoRefresh()
        }
    }
}
