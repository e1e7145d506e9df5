/*
 * Routes LiveData updates to one of several screens, picked by the caseId fixed at construction.
 * Each case casts target to the class it expects, so the target and caseId must be paired
 * correctly or the cast throws. Cases 0 to 5 handle chat messages, a recharge label, a gift
 * balance, a posted moment comment, a privilege update and a user info line. Any other caseId is
 * treated as gift list data for GiftsFragment.
 */
package com.caldetia.android.ui.chat.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.caldetia.android.R
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.moment.MomentComment
import com.caldetia.android.data.remote.UpdatePrivilegeResponse
import com.caldetia.android.event.NewMomentCommentEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.firstRecharge.FirstRechargeIconView
import com.caldetia.android.ui.gift.BaseGiftDialog
import com.caldetia.android.ui.moment.activity.MomentDetailActivity
import com.caldetia.android.ui.settings.SettingsActivity
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.userCenter.backpack.GiftsFragment
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast

class ChatFragmentObserver(val target:Any, val caseId:Int):Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value:Any?) {
        when(caseId){
            0->{
                val fragment = this.target as ChatHomeFragment
                val message = value as MutableList<ChatMessageItem>?

                val size = message?.size ?: 0
                val model = fragment.chatMessageVM
                // The header card is left alone only when a non-empty list starts with a message
                // other than the view model's chatMessage. In every other case, including a null
                // or empty list, infoCardView is attached as the adapter header.
                if (message != null && model.chatMessage != null && size != 0 && message.first().messageID != model.chatMessage!!.messageID) {
                    // header card stays as it is
                }else{
                    val adapter = fragment.chatAdapter
                    val headView = fragment.infoCardView
                    // Reassigning and calling notifyDataSetChanged only on a real change avoids a
                    // full rebind on every update.
                    if (adapter.headerView != headView){
                        adapter.headerView = headView
                        adapter.notifyDataSetChanged()
                    }
                }
                if (size > 0){
                    fragment.chatAdapter.submitList(message)
                    // If the newest message (time null counts as 0) is later than lastMessageTime,
                    // the delayed runnable below is skipped. For example, with lastMessageTime
                    // 1000 a last message at 1500 returns here.
                    if ((message!![size - 1].time ?: 0L) > fragment.lastMessageTime) return
                }

                // The runnable is rescheduled only when the list grew or no count has been
                // recorded yet. With lastMessageCount 5, a list of 7 schedules it and a list of 5
                // does nothing; an empty list still schedules when the count is 0.
                if (fragment.lastMessageCount == 0 || fragment.lastMessageCount < size){
                    fragment.lastMessageCount = size
                    fragment.pendingMessages = message
                    val p1 = fragment.messagesRunnable
                    // Removing the pending task first collapses a burst of updates into one run,
                    // 200 ms after the last one.
                    ThreadExecutor.removeTask(p1)
                    ThreadExecutor.runOnUIDelay(p1, 200)
                }
            }
            1->{
                val view = target as FirstRechargeIconView
                val text = value as String?

                view.binding.textView.text = text
                // The label is shown only when that check on the text returns true and is
                // otherwise removed from layout.
                view.binding.textView.visibility = if (com.android.billingclient.api.v_2.e(text)) View.VISIBLE else View.GONE
            }
            2->{
                val dialog = target as BaseGiftDialog
                val num = value as Double?

                if (num != null) {
                    // The balance is truncated, not rounded, so 12.7 shows as "12"; a null value
                    // keeps the previous text.
                    dialog.binding.balanceText.text = num.toLong().toString()
                }
            }
            3->{
                val activity = target as MomentDetailActivity
                val res = value as MomentComment.MomentCommentItem?
                activity.hideProgress()
                if (res != null){
                    LoggerUtils.logTalentFullShowRecord(activity.moment?.authorId?.toString() ?: "null", "","moment")
                    LoggerUtils.logMomentsCommentSent(activity.moment?.isPlayer, activity.moment?.authorId?.toString() ?: "null", null, activity.moment?.content?.skill?.skillId?.toString())
                    val msg = activity.getString(R.string.post_comment_success_toast)
                    AppToast.showOnAnyThread(msg)

                    // The event carries the moment id and the new comment, so subscribers can
                    // insert it without refetching.
                    val type = NewMomentCommentEvent(activity.moment?.momentId!!, res)
                    org.greenrobot.eventbus.EventBus.getDefault().post(type)
                }
            }
            4->{
                val activity = target as SettingsActivity
                val res = value as UpdatePrivilegeResponse?
                SettingsActivity.onPrivilegeUpdated(activity, res)
            }
            5->{
                val fragment = this.target as UserCenterFragment
                val text = value as String?
                fragment.binding.userInfoText.text = text ?: ""
            }
            else->{
                val fragment = this.target as GiftsFragment
                val data = value as MutableList<*>?

                fragment.mBinding.refreshLayout.finishRefresh()
                // finishRefresh runs first so the pull-to-refresh indicator stops whether or not
                // data arrived.
                if (data.isNullOrEmpty()) {
                    fragment.mBinding.titleTextView.setVisible(false)
                    fragment.mBinding.emptyView.showEmptyState()
                }
                else {
                    fragment.mBinding.titleTextView.setVisible(true)
                    fragment.mBinding.emptyView.hideAll()
                    fragment.adapter?.setData(data)
                }
                // Load-more is finished and re-enabled on both the empty and the filled path.
                fragment.mBinding.refreshLayout.finishLoadMore()
                fragment.mBinding.refreshLayout.setEnableLoadMore(true)
            }
        }
    }
}
