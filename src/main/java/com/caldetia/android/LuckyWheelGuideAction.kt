/*
 * Schedules ShowLoginOptimizeDialogTask on the UI thread after the configured
 * lucky_wheel_guide_pop_delay. Null configs, a missing delay, or a delay of zero or less schedule
 * nothing.
 */
package com.caldetia.android

import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.ui.utils.ThreadExecutor

class LuckyWheelGuideAction(private val activity: MainActivity) : Function1<GlobalConfigs?, Unit> {
    override fun invoke(value: GlobalConfigs?) {
        if (value != null) {
            var luckyWheelGuideTimeout = (value.lucky_wheel_guide_pop_delay?.toLong() ?: 0L)
            if (luckyWheelGuideTimeout > 0L) {
                val showLoginOptimizeDialogTask = ShowLoginOptimizeDialogTask(activity)

                // 因为配置是秒
                luckyWheelGuideTimeout *= 1000

                // A configured delay of 3 reaches runOnUIDelay as 3000 after the multiplication
                // above.
                ThreadExecutor.runOnUIDelay(showLoginOptimizeDialogTask, luckyWheelGuideTimeout)
            }
        }
    }
}
