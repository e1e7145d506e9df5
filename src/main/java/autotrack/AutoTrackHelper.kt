package autotrack

import android.view.View
import tracking.ClickTracker

/**
 * Auto-track hooks for click listeners and fragments: they record with [ClickTracker] and change
 * nothing else.
 */
object AutoTrackHelper {

    /** The urls the web pages have loaded (the same record as [ClickTracker.trackedPages]). */
    @JvmField
    val trackedPages: MutableList<String> = ClickTracker.trackedPages

    @JvmStatic
    fun trackViewOnClick(view: View?) = ClickTracker.trackClick(view)

    @JvmStatic
    fun onFragmentHiddenChanged(fragment: Any, hidden: Boolean) = ClickTracker.trackHiddenChanged(fragment, hidden)

    @JvmStatic
    fun setFragmentUserVisibleHint(fragment: Any, visible: Boolean) = ClickTracker.trackUserVisibleHint(fragment, visible)
}
