/*
 * Moves the single selection flag in the room tag list when the user taps an item. It updates the
 * shared last-position ref and then reports the new position to the dialog.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.view.View
import android.widget.AdapterView
import com.caldetia.android.data.model.RoomTagTypes
import com.caldetia.android.ui.voiceRoom.RoomTagAdapter
import kotlin.jvm.internal.Ref
import tracking.ClickTracker

class RoomTypeItemClickListener(
    private val lastSelectedPosition: Ref.IntRef,
    private val roomTags: ArrayList<RoomTagTypes>,
    private val adapter: RoomTagAdapter,
    private val dialog: SelectRoomTypeDialog
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        ClickTracker.trackViewClick(view)
        // Tapping the item that is already selected changes nothing and does not notify the
        // dialog.
        if (position == lastSelectedPosition.element) return
        // -1 means no item has been selected yet, so there is no old flag to clear.
        if (lastSelectedPosition.element != -1) {
            roomTags[lastSelectedPosition.element].select = false
            // Payload 1 asks for a partial rebind of the row. For example, moving from 2 to 5
            // clears row 2 and then marks row 5.
            adapter.notifyItemChanged(
                lastSelectedPosition.element,
                1
            )
        }
        lastSelectedPosition.element = position
        roomTags[position].select = true
        adapter.notifyItemChanged(position, 1)

        dialog.updateRoomTypeSelection(lastSelectedPosition.element)
    }
}
