/*
 * Routes a click to one of many screens: the clickId passed to the constructor picks a branch, and
 * that branch casts target to the type it expects, so a mismatched pair throws ClassCastException
 * on click. Most branches call ClickTracker.trackClick first and then close the screen, hide a
 * view, navigate or submit. Branches 2 and 7 hand the view to a static handler on the target's
 * class and do no tracking here.
 */
package com.caldetia.android.ui.categorizedSkill

import android.content.Intent
import android.view.View
import com.caldetia.android.R
import com.caldetia.android.data.model.UniversityExamItem
import com.caldetia.android.ui.chat.voicechat.PayVoiceChatActivity
import com.caldetia.android.ui.dashboard.KakaoNotificationActivity
import com.caldetia.android.ui.firstRecharge.DialogFirstOrderRefundTipDialog
import com.caldetia.android.ui.litaUniversity.LitaUniversityExamActivity
import com.caldetia.android.ui.moment.activity.MomentDetailActivity
import com.caldetia.android.ui.moment.fragment.MomentListFragment
import com.caldetia.android.ui.noble.NobleCenterActivity
import com.caldetia.android.ui.settings.SettingsActivity
import com.caldetia.android.ui.userCenter.apply.AvatarAuthenticationActivity
import com.caldetia.android.ui.userCenter.apply.CompleteProfileActivity
import com.caldetia.android.ui.userCenter.apply.PlayerApplicationActivity
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.videoRoom.fragment.VideoRoomHorizontalFragment
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.fragment.FunVoiceRoomVipListFragment
import com.caldetia.android.ui.wallet.WithdrawalActivity
import com.caldetia.android.utils.DataStoreUtils
import tracking.ClickTracker

class SkillClickListener(@JvmField val target: Any, @JvmField val clickId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickId) {
            // Stores true under sp_is_show_skill_filter_guide, then removes the guide;
            // SkillMultiClickListener branch 0 writes the same key.
            0 -> (target as com.app.hubert.guide.core.Controller).let {
                ClickTracker.trackClick(v)
                DataStoreUtils.putBoolean("sp_is_show_skill_filter_guide", true)
                it.remove()
            }
            1 -> {
                java.util.Objects.requireNonNull(target)
                ClickTracker.trackClick(v)
                // The captured action handler is always null here, so this click fails.
                throw NullPointerException()
            }
            // Tracking, if any, is left to PayVoiceChatActivity.onViewClick.
            2 -> (target as PayVoiceChatActivity).let { PayVoiceChatActivity.onViewClick(it, v) }
            3 -> (target as KakaoNotificationActivity).let {
                ClickTracker.trackClick(v)
                it.finish()
            }
            4 -> (target as DialogFirstOrderRefundTipDialog).let {
                ClickTracker.trackClick(v)
                // The refund tip is hidden first, then the click is reported.
                it.tryHide()
                // Logs the "know" click on the refund tip.
                androidx.constraintlayout.core.state.f_2.reportWithTwoParams("know", "action", "ORDER_REFUND_POP_CLICK", "action", "know")
            }
            5 -> (target as LitaUniversityExamActivity).let {
                ClickTracker.trackClick(v)
                // currentItem is the pager's page index. The check against listCount keeps the
                // read from datas in range; a page at or past listCount counts as nothing selected
                // and shows the quiz toast.
                val currentItem = it.mViewBinding.viewPager.currentItem
                var isSelectedOptions = false
                if (currentItem < it.adapter.listCount) {
                    val item = it.adapter.datas[currentItem] as UniversityExamItem
                    isSelectedOptions = item.isSelectedOptions()
                }
                if (isSelectedOptions) {
                    // A selected button shows progress and posts the answers. Otherwise the pager
                    // moves one page ahead with animation; e.g. on page 2 with an option chosen
                    // and the button not selected, it goes to page 3.
                    if (v.isSelected) {
                        it.showProgress()
                        it.viewModel.postCourseAnswer()
                    } else {
                        it.mViewBinding.viewPager.setCurrentItem(it.mViewBinding.viewPager.currentItem + 1, true)
                    }
                } else {
                    AppToast.showResource(R.string.quiz_toast)
                }
            }
            6 -> (target as MomentDetailActivity).let {
                ClickTracker.trackClick(v)
                it.finish()
            }
            // Like branch 2, the view goes to a static handler with no tracking here.
            7 -> (target as MomentListFragment).let { MomentListFragment.publish(it, v) }
            8 -> (target as SettingsActivity).let {
                ClickTracker.trackClick(v)
                it.finish()
            }
            9 -> (target as AvatarAuthenticationActivity).let {
                ClickTracker.trackClick(v)
                it.finish()
            }
            10 -> (target as PlayerApplicationActivity).let {
                ClickTracker.trackClick(v)
                // CompleteProfileActivity opens only while the completed-profile view is hidden;
                // if it is visible the click is only tracked.
                if (!it.mViewBinding.tvCompleteProfileCompletedView.isVisible()) {
                    it.startActivity(Intent(it, CompleteProfileActivity::class.java))
                }
            }
            11 -> (target as VideoRoomHorizontalFragment).let {
                ClickTracker.trackClick(v)
                // The input row is hidden, then the soft keyboard is closed from its editText.
                it.viewBinding.relativeLayout2.visibility = View.GONE
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(it.viewBinding.editText)
            }
            12 -> (target as FunVoiceRoomVipListFragment).let {
                ClickTracker.trackClick(v)
                // The room id comes from the fragment and the source is fixed as vip_seat.
                NobleCenterActivity.start(it.requireContext(), it.roomId, true, source = "vip_seat")
            }
            13 -> (target as WithdrawalActivity).let {
                ClickTracker.trackClick(v)
                it.finish()
            }
            else -> {} // Removed: TransactionsCoinsFragment stands nowhere (TranscationsCoinsFragment has no onViewClick) and nothing builds this listener with another clickId.
        }
    }
}
