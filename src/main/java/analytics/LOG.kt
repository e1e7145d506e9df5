package analytics

import android.view.View
import tracking.ClickTracker

/** The click hook that listeners call first: it records the click with [ClickTracker] and changes nothing else. */
object LOG {

    @JvmStatic
    fun trackViewClick(view: View?) = ClickTracker.trackClick(view)
}
