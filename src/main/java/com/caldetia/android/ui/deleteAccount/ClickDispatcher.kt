/*
 * Routes one View click to a screen-specific action chosen by the integer mode given at
 * construction, acting on the object passed as target. Each branch casts target to the type that
 * branch expects, so a mode paired with the wrong kind of object throws ClassCastException on the
 * first click. The dispatcher keeps no state beyond these two fields and can be attached to any
 * view as its click listener. Most branches report the click through ClickTracker before doing
 * their own work, and modes with no matching branch reach the empty else branch and do nothing.
 */
package com.caldetia.android.ui.deleteAccount

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.caldetia.android.data.model.WithdrawPayMode
import com.caldetia.android.test.developer.DeveloperActivity
import com.caldetia.android.ui.chat.fragment.ChatFragmentObserver
import com.caldetia.android.ui.chat.fragment.ChatHomeObserver
import com.caldetia.android.ui.chat.fragment.ChatTextFormatter
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.dashboard.ChoiceObserver
import com.caldetia.android.ui.flashOrder.dialog.FlashOrderTopUpDialog
import com.caldetia.android.ui.gift.BaseGiftDialog
import com.caldetia.android.ui.gift.view.SendGiftCountView
import com.caldetia.android.ui.litaUniversity.LitaUniversityExamActivity
import com.caldetia.android.ui.litaUniversity.LitaUniversityExamResultActivity
import com.caldetia.android.ui.messageCenter.ArchiveChatListFragment
import com.caldetia.android.ui.moment.activity.MomentDetailActivity
import com.caldetia.android.ui.onboarding.OnboardingNewActivity
import com.caldetia.android.ui.preference.ChooseGenderActivity
import com.caldetia.android.ui.settings.SettingsActivity
import com.caldetia.android.ui.userCenter.backpack.BackPackActivity
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.wallet.WithdrawalConfirmActivity
import com.caldetia.android.utils.StatisticUtils
import navigation.Router
import tracking.ClickTracker

/**
 * Dispatches click events to specific component handlers.
 * [mode] selects the handler and [target] is the component it acts on.
 */
class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val mode: Int
) : View.OnClickListener {

    /**
     * Runs the work for mode synchronously on the click. Branches that start network work return
     * at once and leave the result to a LiveData observer tied to the target screen's lifecycle.
     */
    override fun onClick(v: View) {
        when (mode) {
            0 -> { // ResumeAccountActivity
                val activity = target as ResumeAccountActivity
                ClickTracker.trackClick(v)
                // Shows the loading dialog before the request starts, so it is already visible
                // when the observer reports back.
                activity.showDialogLoading()
                val resumeAccountAction = activity.postDeleteAccount()
                // The observer is bound to the activity, so the result only arrives while the
                // activity is alive; ResumeAccountResultHandler gets the emitted value as a
                // nullable Boolean.
                resumeAccountAction.observe(activity, ChoiceObserver(1) {
                    ResumeAccountResultHandler(activity).invoke(it as Boolean?)
                })
            }
            1 -> { // FlashOrderTopUpDialog
                val dialog = target as FlashOrderTopUpDialog
                // This branch hands the click straight to the dialog's own handler, without the
                // ClickTracker call that most other branches make.
                FlashOrderTopUpDialog.onDismissClick(dialog, v)
            }
            2 -> { // BaseGiftDialog
                val dialog = target as BaseGiftDialog
                ClickTracker.trackClick(v)
                val welfareEnter = dialog.getViewModel().vipWelfareEnter.value
                val clickUrl = welfareEnter?.clickUrl
                // A null or empty clickUrl makes the click do nothing: no navigation, and the red
                // dot stays visible.
                if (!TextUtils.isEmpty(clickUrl)) {
                    try {
                        // Any URL that contains "source" anywhere goes through ChatTextFormatter
                        // before routing. Other URLs are shown with "source=gift_stand" passed as
                        // a second argument.
                        if (clickUrl!!.contains("source")) {
                            Router.open(dialog, ChatTextFormatter.format(clickUrl))
                        } else {
                            dialog.showMessage(clickUrl, "source=gift_stand")
                        }
                        // The red dot is hidden, and the red point acknowledged, only when
                        // navigation did not throw, because any exception skips the rest of the
                        // try block.
                        dialog.getBinding().ivBigRGiftRedDotView.setVisible(false)
                        // A null redPoint counts as false, so no acknowledgement request is sent.
                        if (welfareEnter?.redPoint == true) {
                            dialog.getViewModel().ackWelfareCenterRedPoint()
                        }
                    } catch (ignore: Exception) {
                    }
                }
            }
            3 -> { // SendGiftCountView
                val view = target as SendGiftCountView
                ClickTracker.trackClick(v)
                view.setVisible(false)
            }
            4 -> { // NewHomeFragment
                // Body dropped: NewHomeFragment stands nowhere (the Home tab is HomeFragment), and nothing builds this kind.
            }
            5 -> { // LitaUniversityExamResultActivity
                val activity = target as LitaUniversityExamResultActivity
                ClickTracker.trackClick(v)
                // course may be null. In that case the exam screen receives a null "data" extra,
                // and the statistic logs a null courseId.
                val course = activity.course
                val intent = Intent(activity, LitaUniversityExamActivity::class.java)
                intent.putExtra("data", course)
                // The retake flag tells the exam screen that this is a repeat attempt.
                intent.putExtra("params_is_retake", true)
                activity.startActivity(intent)
                val statistic = StatisticUtils("LITA_UNIVERSITY_RETAKE_TEST_CLICK")
                statistic.addParam("courseId", activity.course?.courseId)
                statistic.report()
                // Finishing after starting the exam removes the result screen from the back stack,
                // so Back from the exam skips it.
                activity.finish()
            }
            6 -> { // ArchiveChatListFragment
                val fragment = target as ArchiveChatListFragment
                ClickTracker.trackClick(v)
                // When the fragment is detached there is no host activity and the click is
                // ignored; otherwise the whole host activity closes.
                if (fragment.getActivity() != null) {
                    fragment.getActivity()?.finish()
                }
            }
            7 -> { // MomentDetailActivity
                val activity = target as MomentDetailActivity
                ClickTracker.trackClick(v)
                // An empty or null input means no request and no progress indicator.
                if ((activity.mViewBinding.editText.getText()?.length ?: 0) > 0) {
                    val content = activity.mViewBinding.editText.getText()?.toString()!!
                    activity.showProgress()
                    // replyTarget decides which request is sent: a reply to that comment when it
                    // is set, or a top-level comment on the moment when it is not.
                    if (activity.replyTarget != null) {
                        val replyTarget = activity.replyTarget
                        val observer = ChatHomeObserver(activity, 2)
                        // momentId is forced with !!, so a null moment throws NullPointerException
                        // after the progress indicator is already showing.
                        activity.viewModel
                            .postMomentCommentReply(
                                activity.moment?.momentId!!,
                                replyTarget!!.commentId,
                                content
                            )
                            .observe(activity, observer)
                    } else {
                        // The new-comment path also sends the moment's authorId, which may be
                        // null.
                        val observer = ChatFragmentObserver(activity, 3)
                        activity.viewModel
                            .postMomentComment(
                                activity.moment?.momentId!!,
                                activity.moment?.authorId,
                                content
                            )
                            .observe(activity, observer)
                    }
                }
            }
            8 -> { // OnboardingNewActivity
                val activity = target as OnboardingNewActivity
                ClickTracker.trackClick(v)
                // The skip is reported twice, once as a statistic and once as a welcome-page log
                // event, before the allocation config is loaded.
                val statistic = StatisticUtils("WELCOME_PAGE_CLICK")
                statistic.addParam("action", "skip")
                statistic.report()
                LoggerUtils.logWelcomePageEvent("click_skip")
                activity.loadAllocateConfig()
            }
            9 -> { // ChooseGenderActivity
                val activity = target as ChooseGenderActivity
                ClickTracker.trackClick(v)
                // Both animators scale maleContainer from 1.0 down to 0.9 and back to 1.0, which
                // gives a brief press-in effect.
                val scaleXAnimator = ObjectAnimator.ofFloat(
                    activity.mBindView.maleContainer, "scaleX", 1.0f, 0.9f, 1.0f
                )
                val scaleYAnimator = ObjectAnimator.ofFloat(
                    activity.mBindView.maleContainer, "scaleY", 1.0f, 0.9f, 1.0f
                )
                val animatorSet = AnimatorSet()
                // play(...).with(...) runs the X and Y scaling together, so the view shrinks
                // evenly over 300 ms.
                animatorSet.play(scaleXAnimator).with(scaleYAnimator)
                animatorSet.setDuration(300)
                // The listener receives the animation callbacks, so any follow-up handled there
                // waits for the bounce to end.
                animatorSet.addListener(ChooseGenderActivity.ManChoiceAnimationListener(activity))
                animatorSet.start()
                // The "man" choice is logged as soon as the animation starts, not when it ends.
                LoggerUtils.logInfoGenderClick("man")
            }
            10 -> { // SettingsActivity
                val activity = target as SettingsActivity
                ClickTracker.trackClick(v)
                // Opens the developer screen on top of settings without finishing settings.
                activity.startActivity(Intent(activity, DeveloperActivity::class.java))
            }
            11 -> { // BackPackActivity
                val activity = target as BackPackActivity
                ClickTracker.trackClick(v)
                activity.finish()
            }
            12 -> { // FunVoiceRoomActivity
                // Body dropped: FunVoiceRoomActivity has no showOnlineList, and nothing builds this kind.
            }
            13 -> { // VoiceRoomMoreDialog
                // Body dropped: VoiceRoomMoreDialog.Callback has no onActionClick, and nothing builds this kind.
            }
            14 -> { // WithdrawalConfirmActivity
                val activity = target as WithdrawalConfirmActivity
                ClickTracker.trackClick(v)
                // For example, a withdrawPayMode equal to WithdrawPayMode.DLOCAL.value shows the
                // confirm fragment first.
                val withdrawPayMode = activity.wallet.withdrawPayMode
                // The BANK_MANUAL, DLOCAL and PAYERMAX modes all show the confirmation step. Any
                // other value submits the withdrawal right away, with no confirmation.
                if (withdrawPayMode == WithdrawPayMode.BANK_MANUAL.value) {
                    activity.showConfirmFragment()
                } else if (withdrawPayMode == WithdrawPayMode.DLOCAL.value) {
                    activity.showConfirmFragment()
                } else if (withdrawPayMode == WithdrawPayMode.PAYERMAX.value) {
                    activity.showConfirmFragment()
                } else {
                    activity.submitWithdraw()
                }
            }
            else -> { // TransactionsInComeFragment
                // Body dropped: TransactionsInComeFragment stands nowhere (TranscationsInComeFragment has no onViewClick), and nothing builds another kind.
            }
        }
    }
}
