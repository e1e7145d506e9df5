/*
 * Receives press, long-press, release and cancel events, each passed the view involved.
 */
package listener

import android.view.View

interface ViewEventCallback {

    fun onViewPressed(view: View)

    fun onViewLongPressed(view: View): Boolean

    fun onViewReleased(view: View)

    fun onViewCancelled(view: View)

}
