package hooks

import android.view.View
import tracking.ClickTracker

/** The focus-change hook that focus listeners call first: it records the view and changes nothing else. */
object ViewHooks {

    @JvmStatic
    fun onFocusChange(view: View?) = ClickTracker.trackFocusChange(view)
}
