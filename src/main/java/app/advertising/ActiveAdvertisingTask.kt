/*
 * An orderly task that shows the active-advertising home screen on the given activity when
 * started. It cannot be skipped, and it reports the ACTIVE_ADVERTISING type.
 */
package app.advertising

import androidx.fragment.app.FragmentActivity
import app.orderly.OrderlyTask
import com.caldetia.android.MainActivity
import com.caldetia.android.ui.advertising.ActiveAdvertisingHomeHelper
import com.caldetia.android.ui.orderlyTask.OrderlyTaskType

class ActiveAdvertisingTask(
    fragmentActivity: MainActivity,
) : OrderlyTask() {

    private val activity: FragmentActivity = fragmentActivity

    private val skippable = false

    override fun start() {
        // The base start runs first, so started is already true when the screen appears.
        super.start()
        ActiveAdvertisingHomeHelper.show(activity)
    }

    override fun canSkip() = skippable

    override fun getType() = OrderlyTaskType.ACTIVE_ADVERTISING
}
