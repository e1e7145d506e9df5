package com.caldetia.android.ui.chat.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.RoomDashboard
import com.caldetia.android.data.model.User
import com.caldetia.android.data.model.moment.MomentComment
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.moment.view.MomentCommentItemView
import com.caldetia.android.ui.moment.view.MomentCommentListener
import com.caldetia.android.ui.order.OrderActionHandler
import com.caldetia.android.ui.roomDashboard.view.RoomDashboardCommissionView
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.videoRoom.dialog.VideoPlayerInfoDialog
import com.caldetia.android.ui.voiceRoom.VoiceRoomVipAdapter

// clickType selects which pair of captured objects this listener serves
class ChatMultiClickListener(
val clickType:Int,
val context: Any,
val view: Any
) : View.OnClickListener {
    /**
     * Any clickType outside 0 to 4 falls through to the VoiceRoomVipAdapter branch, so an unknown
     * code is cast as that pair and fails there.
     */
    override fun onClick(v: View) {
        when(clickType){
            0 -> {
                val handler = context as OrderActionHandler
                val order = view as Order
                tracking.ClickTracker.trackViewOnClick(v)
                handler.onIntentOrderDetail(order)
            }
            1 -> {
                // This branch does not call ClickTracker.trackViewOnClick itself and passes the view on to
                // onCommentClick.
                MomentCommentItemView.onContentReply(
                    context as MomentCommentListener,
                    view as MomentComment.MomentCommentItem,
                    v
                )
            }
            // kind 2 removed: nothing constructs this kind and the commission view has no onCommissionDetailClick
            3 -> {
                val fragment = context as UserCenterFragment
                val url = view as String
                tracking.ClickTracker.trackViewOnClick(v)
                // requireActivity throws if the fragment is no longer attached when the click
                // arrives.
                ActivityUtil.startBrowser(fragment.requireActivity(), url)
            }
            // kind 4 removed: nothing constructs this kind and the dialog has no onChatClick
            else -> {
                VoiceRoomVipAdapter.handleItemClick(
                    context as RecyclerView.ViewHolder,
                    view as VoiceRoomVipAdapter,
                    v
                )
            }
        }
    }
}
