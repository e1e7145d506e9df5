/*
 * Routes clicks from several screens, casting target and extra by kind. Kind 0 shows the
 * bulk-sending help tip and schedules its follow-up. Kind 4 moves the single selection in
 * SimpleSkillAdapter, and the last kind flips a room privilege switch through the view model.
 */
package com.caldetia.android.ui.dashboard

import android.view.View
import com.caldetia.android.databinding.ActivityNewUserBulkSendingBinding
import com.caldetia.android.databinding.FragmentFunVoiceRoomRankListBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.order.adapter.PhotoAdapter
import com.caldetia.android.ui.player.FeaturedMomentsDetailActivity
import com.caldetia.android.ui.referral.fragment.ReferralThirdSecondFragment
import com.caldetia.android.ui.user.adapter.SimpleSkillAdapter
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.voiceRoom.fragment.FragmentFunVoiceRoomRank
import tracking.ClickTracker

// Shared click listener; kind selects which screen's handler runs.
class ViewClickHandler(private val kind: Int, private val target: Any?, private val extra: Any?) : View.OnClickListener {
    override fun onClick(clicked: View) {
        when (kind) {
            0 -> {
                val binding = extra as ActivityNewUserBulkSendingBinding
                val activity = target as NewUserBulkSendingActivity
                ClickTracker.trackClick(clicked)
                LoggerUtils.logTalentGreetMassClick("help", activity.viewModel.getTypeCategory())
                binding.groupTip.setVisibility(View.VISIBLE)
                // ViewClickDispatcher kind 0 removes this same callback if the tip is closed
                // before the 2000 ms pass.
                activity.handler.postDelayed((activity.onClickListener), 2000)
            }
            1 -> {
                // PhotoAdapter.PhotoActionListener has no onItemClick and nothing constructs this kind.
            }
            2 -> {
                FeaturedMomentsDetailActivity.onParamsClicked(target as FeaturedMomentsDetailActivity, extra as FeaturedMomentsDetailActivity.Params, clicked)
            }
            3 -> {
                val share = extra as String
                val fragment = target as ReferralThirdSecondFragment
                ClickTracker.trackClick(clicked)
                LoggerUtils.logShareViaClick("other")
                // Shares the string in extra through the system share sheet, launched from the
                // fragment's activity.
                ActivityUtil.startSystemShare(fragment.requireActivity(), share)
            }
            4 -> {
                val holder = target as SimpleSkillAdapter.ViewHolder
                val adapter = extra as SimpleSkillAdapter
                ClickTracker.trackClick(clicked)
                // This returns RecyclerView.NO_POSITION (-1) while the holder is unbound.
                // getOrNull then yields null and the click is ignored, as it is for an index past
                // skills.
                val position = holder.getBindingAdapterPosition()
                // Tapping the row that is already selected does nothing, not even onSkillClick.
                if (adapter.selectedPosition != position) {
                    val skill = adapter.skills.getOrNull(position)
                    if (skill != null) {
                        adapter.onSkillClick?.invoke(skill)
                        val last = adapter.selectedPosition
                        adapter.selectedPosition = position
                        // Both rows refresh with payload 1. For example, with row 2 selected,
                        // tapping row 5 calls onSkillClick(skills[5]), sets selectedPosition to 5
                        // and rebinds rows 5 and 2.
                        adapter.notifyItemChanged(position, 1)
                        adapter.notifyItemChanged(last, 1)
                    }
                }
            }
            else -> {
                val binding = target as FragmentFunVoiceRoomRankListBinding
                val fragment = extra as FragmentFunVoiceRoomRank
                ClickTracker.trackClick(clicked)
                // Sends the opposite of the button's selected state for this room, and the
                // button's selection is not changed here.
                if (binding.shareButton.isSelected()) {
                    fragment.mVoiceRoomSwitchVipViewModel.setPrivilegeSwitches(fragment.roomId, false)
                } else {
                    fragment.mVoiceRoomSwitchVipViewModel.setPrivilegeSwitches(fragment.roomId, true)
                }
            }
        }
    }
}
