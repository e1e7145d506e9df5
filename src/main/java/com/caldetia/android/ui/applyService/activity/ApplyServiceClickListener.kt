/*
 * Turns one View click into one of several screen actions, picked by the integer actionType given
 * at construction. The target is cast to whatever class that branch expects, so a target and type
 * that don't match throw ClassCastException only when the view is clicked. Most branches record
 * the click with ClickTracker before acting. Any type not listed falls through to the withdrawal
 * branch.
 */
package com.caldetia.android.ui.applyService.activity

import android.app.Activity
import android.view.View
import com.caldetia.android.ui.applyService.dialog.GameLevelPickerDialog
import com.caldetia.android.ui.litaUniversity.LitaUniversityExamResultActivity
import com.caldetia.android.ui.messageCenter.ArchiveChatListFragment
import com.caldetia.android.ui.noble.NobleCenterActivity
import com.caldetia.android.ui.player.view.PlayerIntroTagHeaderView
import com.caldetia.android.ui.university.UniversityExamActivity
import com.caldetia.android.ui.userCenter.apply.IdentityVerificationActivity
import com.caldetia.android.ui.userCenter.apply.PlayerApplicationActivity
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomMoreDialog
import com.caldetia.android.ui.wallet.WithdrawalActivity
import tracking.ClickTracker

/**
 * Click listener shared by several screens; [actionType] selects which handler runs on [target].
 */
class ApplyServiceClickListener(
    @JvmField val target: Any,
    @JvmField val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                val activity = target as ApplyPlayerServiceActivity
                ClickTracker.trackClick(view)
                // If params or its levels list is null, the click is still tracked but no picker
                // opens.
                val skillLevels = activity.params?.levels
                if (skillLevels != null) {
                    // The picker starts at the index of the current selection, or 0 if nothing is
                    // selected, and also gets the label's current text; the chosen level goes back
                    // through onSkillLevelChosen.
                    GameLevelPickerDialog.Launcher.show(
                        activity.supportFragmentManager,
                        skillLevels,
                        activity.selectedLevel?.index ?: 0,
                        activity.mViewBinding.tvSkillLevel.text.toString()
                    ) { level -> activity.onSkillLevelChosen(level) }
                }
            }
            1 -> {
                java.util.Objects.requireNonNull(target)
                ClickTracker.trackClick(view)
                // The captured action handler is null here.
                throw NullPointerException()
            }
            2 -> {
                val activity: Activity = target as LitaUniversityExamResultActivity
                ClickTracker.trackClick(view)
                activity.finish()
            }
            3 -> {
                val fragment = target as ArchiveChatListFragment
                ClickTracker.trackClick(view)
                fragment.onCancelClick()
            }
            4 -> {
                val headerView = target as PlayerIntroTagHeaderView
                ClickTracker.trackClick(view)
                val context = headerView.context
                // The header view's own context is used to start the screen, and "home_badge" is
                // passed as the source.
                NobleCenterActivity.start(context, source = "home_badge")
            }
            5 -> {
                // Removed: UniversityExamActivity has no onSubmitClick and nothing builds this listener with type 5.
            }
            // The static handler receives both the target and the view; this branch makes no
            // ClickTracker call itself.
            6 -> PlayerApplicationActivity.onApplyClick(target as PlayerApplicationActivity, view)
            7 -> {
                val controller = target as com.app.hubert.guide.core.Controller
                ClickTracker.trackClick(view)
                controller.remove()
            }
            8 -> {} // Removed: VoiceRoomMoreDialog has no onMoreItemClick and nothing builds this listener with type 8.
            else -> {
                // This else branch catches every type not listed above, including negative values,
                // and opens identity verification with "withdraw" as the source.
                val activity = target as WithdrawalActivity
                ClickTracker.trackClick(view)
                IdentityVerificationActivity.start(activity, "withdraw")
            }
        }
    }
}
