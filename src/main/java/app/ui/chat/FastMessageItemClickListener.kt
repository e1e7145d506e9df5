/*
 * Click handler for one fast-message row: it records the click, then reports the row's position to
 * the adapter's listener.
 */
package app.ui.chat

import android.view.View
import com.caldetia.android.ui.chat.view.LayoutFastMessage
import tracking.ClickTracker

internal class FastMessageItemClickListener(
    val adapter: LayoutFastMessage.FastMessageListAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(it: View) {
        ClickTracker.trackClick(it)
        adapter.listener.onItemClick(position)
    }
}
