/*
 * A click opens the date range picker with the activity's current start and end dates, and a
 * callback carries the income type flag back to the activity.
 */
package com.caldetia.android.ui.roomDashboard

import android.view.View
import com.caldetia.android.ui.wallet.dialog.DatePickerDialog
import tracking.ClickTracker

class RoomInComeDetailClickListener(
    val activity: RoomInComeDetailActivity,
    val typeIncome: Boolean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        DatePickerDialog.show(
            activity.supportFragmentManager,
            activity.startDate,
            activity.endDate,
            3,
            DateRangePickerCallback(
                activity,
                typeIncome
            )
        ).apply {
            // The dismiss listener is attached only while no start date is set, so only a picker
            // opened without a chosen range reports its dismissal to the activity.
            if (this@RoomInComeDetailClickListener.activity.startDate == null) {
                setOnDismissListener(RoomInComeDetailActivity.DismissListener(this@RoomInComeDetailClickListener.activity))
            }
        }
    }
}
