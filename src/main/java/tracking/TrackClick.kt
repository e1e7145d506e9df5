package tracking

import android.view.View

/** Records the click on this view with [ClickTracker]; it changes nothing else. */
fun View?.trackClick() = ClickTracker.trackClick(this)
