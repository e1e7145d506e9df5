package tracking

import android.view.View

/** A click hook that listeners call first: it records the click with [ClickTracker] and changes nothing else. */
object PageUtils {

    @JvmStatic
    fun trackClickEvent(view: View?) = ClickTracker.trackClick(view)
}
