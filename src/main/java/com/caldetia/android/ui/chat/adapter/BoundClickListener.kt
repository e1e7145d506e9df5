/*
 * Dispatches a click to one of eight actions picked by kind, each working on two bound values cast
 * to the types it expects. Most branches record the click with ClickTracker and then make one
 * call: refusing an order, dismissing a subscribe notice, opening a moment's detail, starting the
 * withdrawal setup screen, opening the announcement editor from the voice-room guide, or passing a
 * recommended room to the adapter's item listener. Kinds 2 and 6 hand both values and the view to
 * static helpers instead. The casts happen at click time, so a mismatched kind and value pair
 * throws ClassCastException there.
 */
package com.caldetia.android.ui.chat.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.data.model.VisitorItem
import com.caldetia.android.data.model.WithdrawCollection
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.databinding.ActivityCommentBinding
import com.caldetia.android.databinding.ViewGlobalSubscribePlayerBinding
import com.caldetia.android.ui.comment.CommentActivity
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.flashOrder.view.FlashOrderPlayerInfoHeaderView
import com.caldetia.android.ui.globalNotification.GlobalNotificationManager
import com.caldetia.android.ui.moment.activity.MomentFullScreenActivity
import com.caldetia.android.ui.order.OrderActionHandler
import com.caldetia.android.ui.visitors.VisitorItemView
import com.caldetia.android.ui.voiceRoom.EditAnnouncementActivity
import com.caldetia.android.ui.voiceRoom.dialog.FunVoiceRoomGuideDialog
import com.caldetia.android.ui.voiceRoom.view.RoomListRecommendAdapter
import com.caldetia.android.ui.wallet.WithdrawalPayerMaxSetActivity
import tracking.ClickTracker

/** Shared click listener with two bound values; [kind] selects the action. */
class BoundClickListener(
    @JvmField val kind: Int,
    @JvmField val first: Any,
    @JvmField val second: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kind 1 and any other value not listed fall into the else case, which casts first to
        // RoomListRecommendAdapter.
        when (kind) {
            0 -> {
                val handler = first as OrderActionHandler
                val order = second as Order
                ClickTracker.trackViewOnClick(view)
                handler.showOrderRefuseReasonDialog(order)
            }
            // kind 1 removed: nothing constructs this kind and CommentActivity has no hasEdited/selectIcon
            2 -> FlashOrderPlayerInfoHeaderView.onSkillLevelImageClick(
                first as PlayerSkillDetail,
                second as FlashOrderPlayerInfoHeaderView,
                view
            )
            3 -> {
                val notificationManager = first as GlobalNotificationManager
                val binding = second as ViewGlobalSubscribePlayerBinding
                ClickTracker.trackViewOnClick(view)
                notificationManager.dismissView(binding.root)
                LoggerUtils.logEvent(null, "host_substribe_cancel")
            }
            4 -> {
                val activity = first as MomentFullScreenActivity
                val item = second as MomentItem
                ClickTracker.trackViewOnClick(view)
                activity.momentActionHandler.onClickMomentDetail(item, true)
            }
            5 -> {
                val activity = first as Activity
                val collection = second as WithdrawCollection
                ClickTracker.trackViewOnClick(view)
                WithdrawalPayerMaxSetActivity.Launcher.start(activity, collection)
            }
            // Neither this branch nor kind 2 calls ClickTracker here, and the clicked view goes to
            // the helper along with both values.
            6 -> VisitorItemView.openVisitorDetail(
                first as VisitorItemView,
                second as VisitorItem,
                view
            )
            7 -> {
                val dialog = first as FunVoiceRoomGuideDialog
                val data = second as LoginVoiceRoomData
                ClickTracker.trackViewOnClick(view)
                // The editor gets the room data under "data" and type 1, and it is launched
                // through the dialog before dismiss() so the dialog is still attached when it
                // starts the activity.
                val intent = Intent(dialog.activity, EditAnnouncementActivity::class.java)
                intent.putExtra("data", data)
                intent.putExtra("type", 1)
                dialog.startActivity(intent)
                dialog.dismiss()
            }
            else -> {
                val adapter = first as RoomListRecommendAdapter
                val holder = second as RoomListRecommendAdapter.ViewHolder
                ClickTracker.trackViewOnClick(view)
                val onItemClick = adapter.onItemClickListener
                val position = holder.bindingAdapterPosition
                // The NO_POSITION check skips clicks on a holder that is no longer bound, so the
                // index is never -1, and nothing happens without a listener; items!! still throws
                // if the adapter's list is null.
                if (onItemClick != null && position != RecyclerView.NO_POSITION) {
                    val items = adapter.items
                    onItemClick.invoke(items!![position])
                }
            }
        }
    }
}
