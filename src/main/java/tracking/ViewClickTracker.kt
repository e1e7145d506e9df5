package tracking

import android.view.View

/** Click hooks that listeners call first: each records the click with [ClickTracker] and changes nothing else. */
object ViewClickTracker {

    @JvmStatic
    fun trackClick(view: View?) = ClickTracker.trackClick(view)

    @JvmStatic
    fun trackViewClick(view: View?) = ClickTracker.trackClick(view)

    @JvmStatic
    fun onViewClick(view: View?) = ClickTracker.trackClick(view)
}
