/*
 * Tracks a click and then invokes the stored callback.
 */
package app.view.click

import android.view.View
import tracking.ClickTracker

class CallbackClickListener(
    val callback: () -> Unit,
    val flag: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Every flag value takes the same steps: track the click, then run the callback. The two
        // branches are identical.
        when (flag) {
            0 -> {
                val res2 = view
                ClickTracker.trackClick(res2)
                callback.let {
                    callback()
                }
            }

            else -> {
                val res2 = view
                ClickTracker.trackClick(res2)
                callback.let {
                    callback()
                }
            }
        }

    }
}
