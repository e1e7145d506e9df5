/*
 * Handles button clicks for many unrelated screens through one View.OnClickListener. The type
 * value picks the branch, and target is cast to the screen that branch expects, so a mismatched
 * pair throws ClassCastException on the first click. Every branch except 4 first records the click
 * with ClickTracker. The branches then navigate, finish a screen, restyle tabs, open a web page or
 * load data. Nothing is stored between clicks; all state read or changed lives on the target.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.R
import android.content.Intent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.ui.applyService.activity.ChooseServiceActivity
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.dashboard.ManageSkillActivity
import com.caldetia.android.ui.deleteAccount.fragment.DeleteAccountReasonFragment
import com.caldetia.android.ui.firstRecharge.RecommendPlayerRoomActivity
import com.caldetia.android.ui.flashOrder.view.FlashOrderClosedView
import com.caldetia.android.ui.moment.activity.MomentDetailActivity
import com.caldetia.android.ui.settings.SettingsActivity
import com.caldetia.android.ui.university.UniversityExamActivity
import com.caldetia.android.ui.university.UniversityVideoLearnActivity
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.userCenter.apply.CompleteProfileActivity
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.fragment.VideoRoomVerticalFragment
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.voiceRoom.fragment.RoomListFragment
import com.caldetia.android.ui.wallet.WithdrawalDLocalSetActivity
import session.SessionState
import tracking.ClickTracker
import videoroom.VideoRoomAction

/**
 * Click listener that handles a click for one of several screens, chosen by [type].
 */
class ViewClickDispatcher(
    private val type: Int, private val target: Any
) : View.OnClickListener {

    /**
     * Needed for the unchecked cast of target to a function in branch 4.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when(type) {
        0 -> {
            val fragment = target as ChatHomeFragment
            ClickTracker.trackViewClick(v)
            fragment.showChatReportDialog()
        }
        1 -> {
            val activity = target as ManageSkillActivity
            ClickTracker.trackViewClick(v)
            activity.startActivity(Intent(activity, ChooseServiceActivity::class.java))
        }
        2 -> {
            val fragment = target as DeleteAccountReasonFragment
            ClickTracker.trackViewClick(v)
            // Finishes the whole hosting activity, not only this fragment.
            fragment.requireActivity().finish()
        }
        3 -> {
            val activity = target as RecommendPlayerRoomActivity
            ClickTracker.trackViewClick(v)
            activity.finish()
            // The screen's pop-click record with no position or card: rank "null", no relation
            // and an empty gender.
            LoggerUtils.trackRoomPopClick(anchorRank = "null", action = "close", anchorGender = "")
        }
        // Here target is a callback rather than a screen, and the click goes to
        // FlashOrderClosedView without being tracked first. Because of type erasure, the cast
        // checks only that target is a no-argument function.
        4 -> FlashOrderClosedView.onCloseClick(target as () -> Unit, v)
        5 -> {
            val activity = target as MomentDetailActivity
            ClickTracker.trackViewClick(v)
            val momentItem = activity.momentItem
            // With no moment loaded, the click is still tracked but no profile opens.
            if (momentItem != null) {
                val authorId = momentItem.authorId
                val intent = Intent(activity, UserDetailActivity::class.java)
                intent.putExtra("param_player_id", authorId)
                intent.putExtra("param_skill_id", 0)
                intent.putExtra("source", "moment_detail")
                activity.startActivity(intent)
                SessionState.getInstance().userPageOpened = true
                com.caldetia.android.ui.moment.MomentActionHandler.logPlayerMomentAction(momentItem, null)
            }
        }
        // kind 6 removed: nothing builds it and SettingsActivity has no onItemClick (it binds its items itself)
        7 -> {
            val activity = target as UniversityVideoLearnActivity
            ClickTracker.trackViewClick(v)
            val course = activity.course
            val intent = Intent(activity, UniversityExamActivity::class.java)
            // The course goes under the key "data". Finishing after the start leaves the exam
            // screen in place of the video screen, so back does not return to the video.
            intent.putExtra("data", course)
            activity.startActivity(intent)
            activity.finish()
        }
        8 -> {
            val activity = target as CompleteProfileActivity
            ClickTracker.trackViewClick(v)
            activity.finish()
        }
        9 -> {
            val fragment = target as VideoRoomVerticalFragment
            ClickTracker.trackViewClick(v)
            // Styles the gift tab as selected. The other tab turns gray with the regular font, and
            // its tag becomes INVISIBLE, keeping its space. The gift tab turns white with the
            // medium font, and its tag shows. The view model is told only after the views change.
            fragment.viewBinding.otherTabTextView.setTextColor(ResourceUtil.getColor(R.color.text_unselected_gray))
            fragment.viewBinding.otherTabTextView.setTypeface(ResourcesCompat.getFont(fragment.requireContext(), R.font.archivo_regular))
            fragment.viewBinding.otherTabTagView.visibility = View.INVISIBLE
            fragment.viewBinding.giftTextView.setTextColor(ResourceUtil.getColor(R.color.white))
            fragment.viewBinding.giftTextView.setTypeface(ResourcesCompat.getFont(fragment.requireContext(), R.font.archivo_medium))
            fragment.viewBinding.giftTextTagView.setVisible(true)
            fragment.viewModel.dispatch(VideoRoomAction.SelectGiftTab)
        }
        10 -> {
            val fragment = target as RoomListFragment
            ClickTracker.trackViewClick(v)
            val context = fragment.requireContext()
            val globalConfigs: GlobalConfigs? = GlobalConfigsHelper.getInstance().globalConfigs
            // Missing configs or a missing URL both yield an empty string, which is still passed
            // to WebActivity.start.
            val celebrationUrl = globalConfigs?.home_room_celebration_url ?: ""
            WebActivity.start(context, celebrationUrl)
        }
        else -> {
            // Reached by every type not matched above, including any number outside 0–10, so such
            // a dispatcher must target this activity.
            val activity = target as WithdrawalDLocalSetActivity
            ClickTracker.trackViewClick(v)
            // Load the banks first when none are available yet, otherwise show them directly
            if (activity.viewModel.banks.isEmpty()) {
                // A tap while no banks are loaded only fetches them; this branch does not show the
                // popup.
                activity.fetchBanks(true)
            } else {
                activity.showChooseBankPopup()
            }
        }
        }
    }
}
