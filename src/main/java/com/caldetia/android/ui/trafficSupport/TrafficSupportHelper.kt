/*
 * Holds a FragmentActivity and provides a companion function that tells DialogOrderlyTask to
 * complete its current task.
 */
package com.caldetia.android.ui.trafficSupport

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask

class TrafficSupportHelper(
    val activity: FragmentActivity
) {
    companion object {
        fun finishOrderlyTask(
            trafficSupportHelper: TrafficSupportHelper
        ) = DialogOrderlyTask.instance.completeCurrent()

    }
}
