/*
 * Click listener that records the click with ClickTracker, then hands the room share view, its
 * item and the moment author's id to MomentActionHandler.
 */
package com.caldetia.android.ui.moment.view

import android.view.View
import com.caldetia.android.data.model.ShareRoomItem
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.ui.moment.MomentActionHandler
import tracking.ClickTracker

class RoomShareClickListener(
    val actionHandler: MomentActionHandler,
    val shareRoomView: RoomShareItemView,
    val shareRoomItem: ShareRoomItem,
    val momentItem: MomentItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Tracking runs before the handler, so the click is recorded even if handling throws.
        ClickTracker.trackViewClick(view)
        actionHandler.onClickShareRoom(shareRoomView, shareRoomItem, momentItem.authorId)
    }
}
