/*
 * Routes one View.OnClickListener class to sixteen behaviours. The constructor fixes an untyped
 * target and an integer kind, and onClick casts the target to the type that kind expects before
 * acting on it. Most branches open a screen, finish an activity, hide a view or call a handler
 * method, while kind 9 runs the target as a plain function. Each caller must pair a kind with a
 * matching target, because a mismatch only fails with a ClassCastException when the view is
 * clicked.
 */
package com.caldetia.android.ui.chat.adapter

import android.content.Intent
import android.view.View
import com.caldetia.android.ui.editProfile.EditIntroActivity
import com.caldetia.android.ui.editProfile.EditProfileActivity
import com.caldetia.android.ui.flashOrder.OrderRequestActivity
import com.caldetia.android.ui.home.view.SkillFilterGuideView
import com.caldetia.android.ui.litaUniversity.LitaUniversityExamActivity
import com.caldetia.android.ui.skill.EditSkillActivity
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.wallet.TransactionsActivity
import com.caldetia.android.ui.wallet.fragment.MyWalletFragment
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.databinding.DialogUnlockEmojiBinding
import statistics.StatisticEvents
import tracking.ClickTracker

// Click listener shared by several screens; kind picks the target and its action.
class DispatchingClickListener2(
    private val target: Any?,
    private val kind: Int,
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        // Every click except kind 3 is reported to the click tracker first.
        if (kind != 3) ClickTracker.trackClick(v)
        // Any kind outside 0 to 14 falls to the else branch, so such a kind must come with a
        // MyWalletFragment target.
        when (kind) {
            0 -> (target as com.caldetia.android.ui.chat.adapter.ActionHandler).onHighPhoneClick()
            1 -> (target as com.caldetia.android.ui.coupon.dialog.ReceiveCouponActivity).finish()
            2 -> ((target as EditProfileActivity)).apply { startActivity(Intent(this, EditIntroActivity::class.java)) }
            // Passes the clicked view itself along with the activity to a static handler.
            3 -> OrderRequestActivity.onVoiceToggleClick(target as OrderRequestActivity, v)
            // Saves the boolean under the guide key before hiding the view.
            4 -> ((target as SkillFilterGuideView))
                .apply { DataStoreUtils.putBoolean("sp_is_show_skill_filter_guide", true); setVisible(false) }
            // Shows the content, hides the first frame and then starts fetching prizes, in that
            // order.
            5 -> (target as com.caldetia.android.ui.lottery.LotteryNewActivity).apply { setContentVisible(true); binding.frameFirst.visibility = View.GONE; lotteryViewModel.fetchLotteryPrizes() }
            // This is the only nullable cast, so a null target turns the click into a no-op after
            // tracking.
            6 -> (target as com.caldetia.android.ui.messageCenter.adapter.MessageActionListener?)?.onRecommendSectionClicked()
            // Opens the benefit detail with the fixed argument 5.
            7 -> (target as com.caldetia.android.ui.score.view.ScoreLevelView).openBenefitDetail(5)
            8 -> (target as com.caldetia.android.ui.skillCenter.fragment.SkillCenterInfoFragment).apply {
                    val context = requireContext()
                    val d = skillDetail
                    val a = applySkillHints
                    val intent = Intent(context, EditSkillActivity::class.java)
                        .putExtra("data", d)
                    // The data extra is always put, even when skillDetail is null, but the order
                    // extra is added only when applySkillHints is non-null.
                    a?.let { intent.putExtra("order", it) }
                    context.startActivity(intent)
                }
            // Kind 9 accepts any no-argument lambda, so the listener then just wraps a callback.
            9 -> (target as () -> Unit)()
            10 -> (target as com.caldetia.android.ui.userCenter.apply.NewPlayerBCenterActivity).setUpStageViews()
            11 -> (target as com.caldetia.android.ui.userCenter.newplayer.PlayerCenterVideoLearnActivity).apply {
                    // A null course sends a null courseId to the event log.
                    StatisticEvents.logEvent("LITA_UNIVERSITY_QUESTIONS_CLICK", "courseId", course?.courseId)
                    startActivity(Intent(this, LitaUniversityExamActivity::class.java).apply {
                        putExtra("data", course)
                        putExtra("params_is_retake", false)
                    })
                    // Finishes this screen after starting the exam, so pressing back from the exam
                    // skips it.
                    finish()
                }
            12 -> (target as com.caldetia.android.ui.videoRoom.dialog.LivePermissionDialog).tryHide()
            // Forwards the click to descText, which runs whatever listener that view has.
            13 -> (target as DialogUnlockEmojiBinding).descText.performClick()
            14 -> (target as com.caldetia.android.ui.wallet.InitiateVoidActivity).finish()
            else -> (target as MyWalletFragment).apply { startActivity(Intent(requireContext(), TransactionsActivity::class.java)) }
        }
    }
}
