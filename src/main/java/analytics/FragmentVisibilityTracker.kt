package analytics

import tracking.ClickTracker

/**
 * Page hooks that fragments call from onHiddenChanged and setUserVisibleHint: they record whether
 * the page is shown with [ClickTracker] and change nothing else.
 */
object FragmentVisibilityTracker {

    /** The clicks recorded so far (the same record as [ClickTracker.names]). */
    @JvmField
    val names: MutableList<String> = ClickTracker.names

    @JvmStatic
    fun trackHiddenChanged(fragment: Any, hidden: Boolean) = ClickTracker.trackHiddenChanged(fragment, hidden)

    @JvmStatic
    fun onHiddenChanged(fragment: Any, hidden: Boolean) = ClickTracker.trackHiddenChanged(fragment, hidden)

    @JvmStatic
    fun trackUserVisibleHint(fragment: Any, visible: Boolean) = ClickTracker.trackUserVisibleHint(fragment, visible)

    @JvmStatic
    fun setUserVisibleHint(fragment: Any, visible: Boolean) = ClickTracker.trackUserVisibleHint(fragment, visible)
}
