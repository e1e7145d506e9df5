/*
 * Click handler for a fast-message row that also works as a collapse toggle, recording each click
 * first.
 */
package app.ui.chat

import android.view.View
import com.caldetia.android.ui.chat.view.LayoutFastMessage
import tracking.ClickTracker

internal class FastMessageToggleClickListener(
    val adapter: LayoutFastMessage.FastMessageListAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(it: View) {
        ClickTracker.trackClick(it)
        // While the adapter is expanded, a click only collapses it, and the item callback fires
        // only once it is collapsed.
        if (adapter.expanded) {
            adapter.setExpanded(false)
        } else {
            adapter.listener.onItemClick(position)
        }
    }
}
