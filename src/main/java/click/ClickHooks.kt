package click

import android.view.View
import tracking.ClickTracker

/*
 * Hooks that a click handler calls first on its view: each records the click with the click
 * tracker. They gate nothing; the handler goes on after them.
 */

fun View.fastClick() = ClickTracker.trackViewClick(this)

fun View.throttleClick() = ClickTracker.trackViewClick(this)
