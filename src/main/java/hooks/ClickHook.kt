package hooks

import android.view.View
import tracking.ClickTracker

/** Click hooks that listeners call first: each records the click with [ClickTracker] and changes nothing else. */
object ClickHook {

    @JvmStatic
    fun onViewClick(view: View?) = ClickTracker.trackClick(view)

    @JvmStatic
    fun onClick(view: View?) = ClickTracker.trackClick(view)
}
