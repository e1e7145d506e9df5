/*
 * Handles list-item clicks that need both a handler and a data object: action picks the branch,
 * target is cast to the handler and data to what it acts on. The constructor takes action first,
 * unlike ActivityClickListener. The when has no else, so an action without a branch does nothing.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import tracking.ClickTracker
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.RoomDashboard
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.data.model.moment.MomentComment
import com.caldetia.android.databinding.ActivitySearchVocieRoomBinding
import com.caldetia.android.ui.moment.view.MomentCommentItemView
import com.caldetia.android.ui.moment.view.MomentCommentListener
import com.caldetia.android.ui.order.OrderActionHandler
import com.caldetia.android.ui.roomDashboard.view.RoomDashboardCommissionView
import com.caldetia.android.ui.voiceRoom.activity.SearchVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomListDFragment
import com.caldetia.android.ui.voiceRoom.view.ItemVoiceRoomView

class ListItemClickListener(val action: Int, val target: Any?, val data: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val orderActionHandler = target as OrderActionHandler
                val order = data as Order
                ClickTracker.onViewClicked(view)
                orderActionHandler.onIntentOrderDetail(order)
            }

            1 -> {
                val listener = target as MomentCommentListener
                val commentItem = data as MomentComment.MomentCommentItem
                // No ClickTracker call here; the listener, comment item and view go to the static
                // MomentCommentItemView.onContentReply.
                MomentCommentItemView.onContentReply(listener, commentItem, view)
            }

            // kind 2 removed: nothing constructs this kind and the commission view has no onDetailClick

            3 -> {
                val binding = target as ActivitySearchVocieRoomBinding
                // In this branch data holds the activity, not a list item.
                val activity = data as SearchVoiceRoomActivity
                ClickTracker.onViewClicked(view)
                // The input is cleared before the history list shows again.
                binding.searchInput.setText(null)
                // The history shows again only after the input has been emptied.
                activity.showSearchHistory()
            }

            // other kinds removed: nothing constructs this kind and ItemVoiceRoomView has no onRoomClick
        }
    }
}
