/*
 * Routes a click to one of three actions chosen by flags, casting clickTarget and extraTarget to
 * the types that action needs. Flag 0 opens the first-recharge or lottery page for the icon's
 * source. Flag 1 passes the comment item to MomentCommentItemView.onContentReply. Any other value
 * asks the dashboard commission view to show a group's detail link.
 */
package com.caldetia.android.ui.firstRecharge

import android.content.Context
import android.view.View
import com.caldetia.android.data.model.RoomDashboard
import com.caldetia.android.data.model.moment.MomentComment
import com.caldetia.android.ui.moment.view.MomentCommentItemView
import com.caldetia.android.ui.moment.view.MomentCommentListener
import com.caldetia.android.ui.roomDashboard.view.RoomDashboardCommissionView
import tracking.ClickTracker

class MultiActionClickListener(val flags: Int, val clickTarget: Any, val extraTarget: Any): View.OnClickListener {
    override fun onClick(v: View?) {
        when (flags) {
            POP_FIRST_RECHARGE -> {
                val target = clickTarget as Context
                val extraTarget = this.extraTarget as FirstRechargeIconView
                ClickTracker.trackClick(v)
                // The first-recharge entry wins when both are visible. When neither is visible,
                // the click is still tracked but no page opens.
                if (FirstRechargeHelper.entryVisible()) {
                    FirstRechargeHelper.popFirstRechargePage(target, extraTarget.source)
                } else if (FirstRechargeHelper.lotteryVisible()) {
                    FirstRechargeHelper.popLotteryPage(target, extraTarget.source)
                }
            }
            COMMENT_ITEM_VIEW_CLICK_LISTENER -> {
                val target = clickTarget as MomentCommentListener
                val extraTarget = this.extraTarget as MomentComment.MomentCommentItem
                // This arm records no click tracking and needs a non-null view.
                MomentCommentItemView.onContentReply(target, extraTarget, v!!)
            }
            else -> {
                val target = clickTarget as RoomDashboardCommissionView
                val group = extraTarget as RoomDashboard.Group
                ClickTracker.trackClick(v)

                // A missing link becomes an empty string, and nothing happens when the view has no
                // listener set.
                target.onClickExplainListener?.invoke(group.commissionDetailLink.orEmpty())
            }
        }
    }

    companion object {
        const val POP_FIRST_RECHARGE = 0
        const val COMMENT_ITEM_VIEW_CLICK_LISTENER = 1
        const val VIEW_POPUP_INSTRUCTION_DIALOG = 2
    }
}
