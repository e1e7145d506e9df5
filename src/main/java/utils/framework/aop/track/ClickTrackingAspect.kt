package utils.framework.aop.track

import android.view.View
import tracking.ClickTracker

/** Click hooks that listeners call first: each records the click with [ClickTracker] and changes nothing else. */
object ClickTrackingAspect {

    @JvmStatic
    fun onViewClick(view: View?) = ClickTracker.trackClick(view)

    @JvmStatic
    fun trackViewClick(view: View?) = ClickTracker.trackClick(view)

    @JvmStatic
    fun trackClick(view: View?) = ClickTracker.trackClick(view)
}
