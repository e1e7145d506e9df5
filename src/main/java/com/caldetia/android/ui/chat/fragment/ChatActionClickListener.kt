/*
 * Dispatches a click to one of five handlers chosen by the action code given at construction,
 * casting target and argument to the types that handler expects. Codes 0 to 3 handle a player
 * unfollow from the chat screen, a course video launch, the new-password confirm and a withdrawal
 * setup screen. Any other code sends a voice-room privilege switch request. If action does not
 * match the actual types of target and argument, the click throws ClassCastException.
 */
package com.caldetia.android.ui.chat.fragment

import analytics.AnalyticsLogger
import android.app.Activity
import android.view.View
import com.caldetia.android.data.model.UniversityCourse
import com.caldetia.android.data.model.WithdrawCollection
import com.caldetia.android.databinding.DialogVoiceRoomRankListBinding
import com.caldetia.android.databinding.FragmentSetNewPasswordBinding
import com.caldetia.android.ui.follow.FollowActionHelper
import com.caldetia.android.ui.litaUniversity.LitaUniversityVideoLearnActivity
import com.caldetia.android.ui.litaUniversity.view.LitaUniversityCourseItemView
import com.caldetia.android.ui.login.fragment.SetNewPasswordFragment
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomRankDialog
import com.caldetia.android.ui.wallet.WithdrawalDLocalSetActivity
import tracking.ClickTracker

/**
 * target and argument are untyped, and the types they need depend on action, so each constructor
 * call must pair them to match the branch that action selects.
 */
class ChatActionClickListener(
    val action: Int,
    val target: Any,
    val argument: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> (target as ChatHomeFragment).apply {
                ClickTracker.trackViewOnClick(view)
                // Nothing happens while no player detail has loaded; otherwise the helper
                // unfollows that player's id, passing true.
                inChatOrderVM.playerDetail.value?.let { playerDetail ->
                    (argument as FollowActionHelper).onClickUnfollowPlayer(playerDetail.id, true)
                }
            }
            1 -> {
                val course = target as UniversityCourse
                // The course id is logged before the video screen opens, and that screen is
                // launched from the item view's context.
                AnalyticsLogger.logEvent("LITA_UNIVERSITY_VIDEO_CLICK", "courseId", course.courseId)
                LitaUniversityVideoLearnActivity.launch((argument as LitaUniversityCourseItemView).context, course)
            }
            2 -> SetNewPasswordFragment.onConfirmClick(
                target as SetNewPasswordFragment,
                argument as FragmentSetNewPasswordBinding,
                view
            )
            3 -> {
                val activity = target as Activity
                val withdrawCollections = argument as WithdrawCollection
                ClickTracker.trackViewOnClick(view)
                WithdrawalDLocalSetActivity.Launcher.start(activity, withdrawCollections)
            }
            else -> (target as DialogVoiceRoomRankListBinding).apply {
                val dialog = argument as VoiceRoomRankDialog

                ClickTracker.trackViewOnClick(view)
                // The request sends the opposite of imageView3's selected state: selected sends
                // false and unselected sends true. The view's selection is not changed here.
                if (imageView3.isSelected) {
                    dialog.mVoiceRoomSwitchVipViewModel.setPrivilegeSwitches(dialog.roomId, false)
                } else {
                    dialog.mVoiceRoomSwitchVipViewModel.setPrivilegeSwitches(dialog.roomId, true)
                }
            }
        }
    }
}
