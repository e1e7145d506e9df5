package clickhook

import android.view.View
import tracking.ClickTracker

/** The click hook that listeners call first: it records the click with [ClickTracker] and changes nothing else. */
object ViewClickHook {

    @JvmStatic
    fun onViewClick(view: View?) = ClickTracker.trackClick(view)
}
