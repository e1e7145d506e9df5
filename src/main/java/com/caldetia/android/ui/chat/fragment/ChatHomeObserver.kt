/*
 * Applies LiveData updates for the chat home screen and related screens, choosing the branch by
 * caseId and casting target to the type that branch expects. The branches update the skills list,
 * the first-recharge icon, the result of posting a moment reply, a settings avatar state and the
 * visitor counter. Any caseId other than 0 to 3 is treated as an access-record count for
 * UserCenterFragment.
 */
package com.caldetia.android.ui.chat.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.caldetia.android.R
import com.caldetia.android.data.model.AccessRecordCount
import com.caldetia.android.data.model.Skill
import com.caldetia.android.data.model.moment.MomentComment
import com.caldetia.android.data.remote.PrivilegeSwitches
import com.caldetia.android.event.NewMomentCommentEvent
import com.caldetia.android.ui.chat.adapter.TYPE
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper
import com.caldetia.android.ui.firstRecharge.FirstRechargeIconView
import com.caldetia.android.ui.moment.activity.MomentDetailActivity
import com.caldetia.android.ui.settings.SettingsActivity
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast

class ChatHomeObserver(val target:Any, val caseId:Int): Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value:Any?) {
        when(caseId){
            0->{
                val fragment = target as ChatHomeFragment
                val orders = value as MutableList<Skill>?

                // skills are only shown while neither side has blocked the other
                var didVisible = true
                // A null playerDetail counts as unblocked, so skills are shown.
                if ((fragment.playerDetail?.blocking == true) ||
                    (fragment.playerDetail?.blocked == true)) {
                    didVisible = false
                }
                if (didVisible){
                    fragment.orderAdapter.loadSkills(orders, TYPE.PLAYER_SKILLS)
                }else{
                    // Clearing items directly and then refreshing the whole adapter empties the
                    // list while either block flag is set.
                    fragment.orderAdapter.items.clear()
                    fragment.orderAdapter.notifyDataSetChanged()
                }

                // Called on both paths, so the fragment reacts to the order list even when it was
                // cleared.
                fragment.onOrdersUpdated()
            }
            1->{
                val view = target as FirstRechargeIconView
                val bool = value as Boolean?
                val visibility = if (!FirstRechargeHelper.hasVisible()) View.GONE  else View.VISIBLE
                view.setVisibility(visibility)
            }
            2->{
                val activity = target as MomentDetailActivity
                val res = value as MomentComment.MomentCommentItem?
                activity.hideProgress()
                if (res != null){
                    // Unlike the moment author used elsewhere, this logs the user being replied
                    // to, with "null" as text when there is no reply target.
                    LoggerUtils.logTalentFullShowRecord(activity.replyTarget?.userId?.toString() ?: "null", "","moment")
                    LoggerUtils.logMomentsCommentSent(activity.moment?.isPlayer, activity.moment?.authorId?.toString() ?: "null", activity.replyTarget?.userId?.toString() ?: "null", activity.moment?.content?.skill?.skillId?.toString())
                    val msg = activity.getString(R.string.post_comment_success_toast)
                    AppToast.showOnAnyThread(msg)

                    val type = NewMomentCommentEvent(activity.moment?.momentId!!, res)
                    org.greenrobot.eventbus.EventBus.getDefault().post(type)
                }
            }
            3->{
                val activity = target as SettingsActivity
                val res = value as PrivilegeSwitches?

                if (res == null){
                    activity.mViewBinding.avatarImage.isSelected = false
                    return
                }

                // The avatar is selected only when visitorStealth.show is true; a missing
                // visitorStealth or show means false.
                activity.mViewBinding.avatarImage.isSelected = res.visitorStealth?.show ?: false
            }
            else-> {
                val fragment = target as UserCenterFragment
                val res = value as AccessRecordCount?
                fragment.binding.visitorsRedDotLayout.setVisible(false)
                if (res != null) {
                    fragment.binding.visitorsCount.text = res.recordCount.toString()

                    // Zero or missing unread uses INVISIBLE, which keeps its layout space, unlike
                    // the GONE-style hide above.
                    if (res.unreadCount == null || res.unreadCount == 0) {
                        fragment.binding.visitorsRedDotLayout.visibility = View.INVISIBLE
                    } else {
                        fragment.binding.visitorsRedDotLayout.setVisible(true)
                        fragment.binding.visitorsRedDotCount.text =
                            if (res.unreadCount!! > 99) "99+" else "${res.unreadCount!!}"
                    }
                }
            }
        }
    }

}
