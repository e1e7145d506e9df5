/*
 * Handles a click on a follow item's toggle image. If the image is selected, the listener unchecks
 * the item; otherwise it reports the item selected. The image's state is not changed here.
 */
package app.follow.listeners

import android.view.View
import android.widget.ImageView

import com.caldetia.android.data.model.FollowItem

import tracking.ClickTracker

class FollowToggleClickListener(
    val toggleView: ImageView,
    val listener: FollowListener,
    val followItem: FollowItem
) : View.OnClickListener {

    override fun onClick(view: View) {
        ClickTracker.trackClick(view)
        if (toggleView.isSelected) {
            listener.setItemChecked(followItem, false)
        } else {
            listener.onItemSelected(followItem)
        }
    }
}
