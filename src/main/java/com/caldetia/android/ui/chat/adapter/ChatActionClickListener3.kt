/*
 * Routes a click to one of seven branches chosen by actionType. Each branch casts target and
 * payload to its own pair of types: a ChatActionHandler, MiniChatHomeFragment,
 * GiftBannerCollectBoxView, KolOrderView, FeaturedMomentsDetailActivity, NPTScoreItem or gift
 * worship holder, each with the object it acts on. The creator must pair the right objects with
 * the kind, or the cast throws ClassCastException when the user taps. Most branches record the tap
 * with TraceClickMonitor before forwarding.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.KolFastPlayInfo
import com.caldetia.android.data.model.NPTAwardTask
import com.caldetia.android.data.model.NPTScoreItem
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.SharePuzzle
import com.caldetia.android.ui.chat.fragment.MiniChatHomeFragment
import com.caldetia.android.ui.gift.view.GiftBannerCollectBoxView
import com.caldetia.android.ui.kolLottery.view.KolOrderView
import com.caldetia.android.ui.player.FeaturedMomentsDetailActivity
import com.caldetia.android.ui.userCenter.apply.NewPlayerCenterActivity
import com.caldetia.android.ui.userCenter.apply.NewPlayerCenterScoreCallback
import com.caldetia.android.ui.view.TextViewSuffixWrapper
import com.caldetia.android.ui.voiceRoom.ChannelMessage
import com.caldetia.android.ui.voiceRoom.RoomChatAdapter
import tracking.TraceClickMonitor

/**
 * actionType picks the branch, and target and payload carry the objects that branch casts. Which
 * one holds which type differs per kind: for kind 5 the score item is the target and the activity
 * is the payload.
 */
class ChatActionClickListener3(
    val actionType: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        val v = view
        when (actionType) {
            // Kind 0 needs a ChatActionHandler as target and a SharePuzzle as payload.
            0 -> {
                val handler = target as ChatActionHandler
                val puzzle = payload as SharePuzzle
                TraceClickMonitor.trackClick(v)
                handler.onPuzzleClick(puzzle)
            }
            1 -> {
                val miniChatHomeFragment = target as MiniChatHomeFragment
                val playerDetail = payload as PlayerDetail
                // Kind 1 does no tracking here and passes the view on, so any click tracking is
                // left to MiniChatHomeFragment.onUnblockClick.
                MiniChatHomeFragment.onUnblockClick(miniChatHomeFragment, playerDetail, v)
            }
            2 -> {
                val bannerCollectBoxView = target as GiftBannerCollectBoxView
                val collect = payload as Gift
                TraceClickMonitor.trackClick(v)
                bannerCollectBoxView.onBannerClick(collect)
            }
            3 -> {
                val kolOrderView = target as KolOrderView
                val fastPlayInfo = payload as KolFastPlayInfo
                TraceClickMonitor.trackClick(v)
                // If onClickMakeOrderListener is null the click is tracked but does nothing.
                kolOrderView.onClickMakeOrderListener?.invoke(fastPlayInfo)
            }
            4 -> {
                val featuredMomentsDetailActivity = target as FeaturedMomentsDetailActivity
                val textViewSuffixWrapper = payload as TextViewSuffixWrapper
                TraceClickMonitor.trackClick(v)
                // The activity receives the state from before the toggle. If the text is expanded,
                // onExpandToggle(true) runs and the text is then collapsed; if it is collapsed,
                // onExpandToggle(false) runs and then expand().
                featuredMomentsDetailActivity.onExpandToggle(textViewSuffixWrapper.isExpanded)
                if (textViewSuffixWrapper.isExpanded) {
                    textViewSuffixWrapper.collapse(false)
                } else {
                    textViewSuffixWrapper.expand()
                }
            }
            5 -> {
                val nPTScoreItem = target as NPTScoreItem
                val newPlayerCenterActivity = payload as NewPlayerCenterActivity
                TraceClickMonitor.trackClick(v)
                // Only the exact status string "completed" sends the award request. Any other
                // status, including a different letter case, leaves the click tracked with no
                // further effect.
                if (nPTScoreItem.status == "completed") {
                    // The award request carries only the task id, while the callback gets both the
                    // activity and the score item.
                    newPlayerCenterActivity.mNewPlayerCenterViewModel.awardNptTask(NPTAwardTask(nPTScoreItem.taskId, null), NewPlayerCenterScoreCallback(newPlayerCenterActivity, nPTScoreItem))
                }
            }
            else -> {
                // Every actionType outside 0 to 5, not just 6, lands here and is cast to a gift
                // worship holder and a ChannelMessage. A null listener makes the click a tracked
                // no-op.
                val giftWorshipHolder = target as RoomChatAdapter.GiftWorshipHolder
                val channelMessage = payload as ChannelMessage
                TraceClickMonitor.trackClick(v)
                giftWorshipHolder.listener?.onMessageClick(channelMessage)
            }
        }
    }
}
