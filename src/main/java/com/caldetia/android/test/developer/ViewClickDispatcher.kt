/*
 * Routes clicks from many screens through one listener. Each instance holds a target object and an
 * integer type, and onClick picks a branch by type, casts the target to the class that branch
 * expects and runs that screen's action. Most branches first report the click to ClickTracker,
 * then show a dialog, start a screen, change state or finish an activity.
 */
package com.caldetia.android.test.developer

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import com.caldetia.android.R
import com.caldetia.android.ui.chat.fragment.ChatHomeFragment
import com.caldetia.android.ui.chat.fragment.ChatTextFormatter
import com.caldetia.android.ui.comment.CommentActivity
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.editProfile.EditAudioActivity
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper
import com.caldetia.android.ui.gift.BaseHorizontalGiftDialog
import com.caldetia.android.ui.litaUniversity.view.LitaUniversityHeaderView
import com.caldetia.android.ui.login.fragment.SetPasswordFragment
import com.caldetia.android.ui.moment.view.MomentItemView
import com.caldetia.android.ui.rate.GooglePlayRateActivity
import com.caldetia.android.ui.roomguide.BestPartnerActivity
import com.caldetia.android.ui.skill.EditSkillActivity
import com.caldetia.android.ui.skill.dialog.EditSkillVoiceTipsDialog
import com.caldetia.android.ui.university.UniversityCourseActivity
import com.caldetia.android.ui.user.view.UserDetailBottomView
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.userCenter.apply.IdentityConfirmDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.caldetia.android.ui.visitors.VisitorsActivity
import com.caldetia.android.ui.wallet.WithdrawalPayerMaxSetActivity
import com.google.android.play.core.review.ReviewManagerFactory
import componentstate.ComponentStateHelper
import navigation.MessageNavigator
import tracking.ClickTracker

/**
 * t must be an instance of the class that the branch for type casts to; a mismatch throws
 * ClassCastException when the click happens, not at construction.
 */
class ViewClickDispatcher(
    private val t: Any, private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val act = t as DeveloperActivity
                ClickTracker.trackViewClick(v)
                // If getCurrentUser returns null the apply block is skipped and the dialog still
                // opens, with result at its initial value.
                var result = ""
                CurrentUserHelper.getCurrentUser()?.apply {
                    result = "id = ${this.id}\n" +
                            "countryCode = ${this.countryCode}\n" +
                            "mobile = ${this.mobile}\n" +
                            "facebookId = ${this.facebookId}\n" +
                            "facebookNick = ${this.facebookNick}\n" +
                            "imUid = ${this.imUid}\n" +
                            "status = ${this.status}\n" +
                            "createTime = ${this.createTime}\n" +
                            "lastLoginTime = ${this.lastLoginTime}\n" +
                            "nick = ${this.nick}\n" +
                            "avatarId = ${this.avatarId}\n" +
                            "avatarUrl = ${this.avatarUrl}\n" +
                            "gender = ${this.gender}\n" +
                            "intro = ${this.intro}\n" +
                            "audioUrl = ${this.audioUrl}\n" +
                            "audioSeconds = ${this.audioSeconds}\n" +
                            "isPlayer = ${this.isPlayer}\n" +
                            "isActive = ${this.active}\n" +
                            "imStatus = ${this.imStatus}\n" +
                            "isNewUser = ${this.newUser}\n" +
                            "accessToken = ${this.accessToken}\n" +
                            "imToken = ${this.imToken}\n" +
                            "birthday = ${this.birthday}\n" +
                            "countryName = ${this.countryName}\n" +
                            "autoGreetEnabled = ${this.isAutoGreetEnabled}\n" +
                            "autoGreetMsg = ${this.autoGreetMsg}\n" +
                            "isFromReferral = ${this.isFromReferral}\n" +
                            "no = ${this.no}\n" +
                            "allowChat = ${this.isAllowChat}"
                }
                DeveloperContentDialog().apply {
                    arguments = Bundle().apply {
                        putString("param_content", result)
                    }
                }.tryShow(act.supportFragmentManager)
            }
            1 -> {
                val frg = t as ChatHomeFragment
                ClickTracker.trackViewClick(v)
                // Type 1 builds the intimacy detail URL from the chat partner's id and the fixed
                // source chat_page; a null or empty URL makes the click do nothing beyond
                // tracking.
                val url = GlobalConfigsHelper.instance.getIntimacyDetailUrl(
                    frg.chatUser.id, "chat_page"
                )
                val isIntimacyDetailUrlEmpty = url.isNullOrEmpty()
                if (isIntimacyDetailUrlEmpty.not()) {
                    WebBottomSheetDialog().apply {
                        arguments = Bundle().apply {
                            putString("PARAM_URl", url)
                            putBoolean("PARAM_IS_TOP_DRAG", true)
                        }
                    }.tryShow(frg.childFragmentManager)
                }
            }
            // Unlike most branches, type 2 calls no ClickTracker here and passes both target and
            // clicked view to a static helper; type 7 works the same way.
            2 -> {
                CommentActivity.onSubmitClick(t as CommentActivity, v)
            }
            3 -> {
                val act = t as EditAudioActivity
                ClickTracker.trackViewClick(v)
                act.stopRecording()
                // After recording stops, remainingSeconds picks the next state: below 3, e.g. 2,
                // it returns to STAY with the short-audio tip; 3 or more, e.g. 5, it moves to
                // SUSPEND.
                if (act.remainingSeconds < 3) {
                    act.setAudioState(EditAudioActivity.AudioState.STAY)
                    AppToast.showResource(R.string.audio_short_tips)
                } else {
                    act.setAudioState(EditAudioActivity.AudioState.SUSPEND)
                }
            }
            4 -> {
                val dialog = t as BaseHorizontalGiftDialog
                ClickTracker.trackViewClick(v)
                val welfareEnter = dialog.viewModel.vipWelfareEnter.value
                val url = welfareEnter?.clickUrl
                // A null welfare entry or a null or empty clickUrl leaves the click a no-op after
                // tracking.
                if (!(url.isNullOrEmpty())) {
                    // One try covers the hook, hiding, navigation, red dot and acknowledgement, so
                    // an exception in any step is logged and the steps after it are skipped.
                    try {
                        dialog.onSendGiftHook()
                        dialog.tryHide()
                        // A URL containing source anywhere, e.g. a query with source=x, goes
                        // through ChatTextFormatter and MessageNavigator; any other URL goes to
                        // showMessage with source=gift_stand added.
                        if (url.contains("source")) {
                            MessageNavigator.showMessageSimple(dialog, ChatTextFormatter.format(url))
                        } else {
                            dialog.showMessage(url, "source=gift_stand")
                        }
                        dialog.binding.ivBigRGiftRedDotView.setVisible(false)
                        // welfareEnter is non-null here because url came from it; the
                        // acknowledgement is only requested when the entry had a red point, while
                        // the dot is hidden either way.
                        if (welfareEnter?.redPoint == true) {
                            dialog.viewModel.ackWelfareCenterRedPoint()
                        }
                    } catch (e: Exception) {
                        Log.e("ViewClickDispatcher", "Welfare entry click failed", e)
                    }
                }
            }
            5 -> {
                val view = t as LitaUniversityHeaderView
                ClickTracker.trackViewClick(v)
                // A null callback makes type 5 a no-op after tracking.
                view.onClickCertificateDetail?.invoke()
            }
            6 -> {
                val fragment = t as SetPasswordFragment
                ClickTracker.trackViewClick(v)
                fragment.onActionClick()
            }
            7 -> {
                MomentItemView.performViewClick(t as MomentItemView, v)
            }
            8 -> {
                val activity = t as GooglePlayRateActivity
                ClickTracker.trackViewClick(v)
                try {
                    val pmManager = activity.packageManager
                    val cName = ComponentName(
                        activity.packageName, "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"
                    )
                    // The Play Core dialog wrapper activity has to be enabled before the review flow starts
                    ComponentStateHelper.setComponentState(
                        pmManager, cName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    )

                    // Any exception from the component change, manager creation or review request
                    // is caught, logged, and recorded as logRateUsClick(false).
                    val manager = ReviewManagerFactory.create(activity)
                    val request = manager.requestReviewFlow()
                    // The listener runs later, once the request completes; a failed task is
                    // ignored and only a successful one launches the review.
                    request.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            manager.launchReviewFlow(activity, task.result)
                        }
                    }
                } catch (e: Exception) {
                    Log.i("aabb", "ReviewManagerFactory Exception $e")
                    LoggerUtils.logRateUsClick(false)
                }
                // finish runs right after the request starts, whether the try succeeded or threw,
                // without waiting for the completion listener.
                activity.finish()
            }
            9 -> {
                val act = t as BestPartnerActivity
                ClickTracker.trackViewClick(v)
                // Type 9 logs a reject event. With stats present each null field falls back on its
                // own default, e.g. a null orderNum becomes 1 while popupNum keeps its value;
                // without stats all three defaults are used.
                if (act.popupInfo?.stats != null) {
                    LoggerUtils.logBestPartnerPopup(
                        act.popupInfo?.stats?.popupNum ?: "1",
                        act.popupInfo?.stats?.orderNum ?: "1",
                        act.popupInfo?.stats?.orderCompletedNum ?: "0",
                        "reject"
                    )
                } else {
                    LoggerUtils.logBestPartnerPopup("1", "1", "0", "reject")
                }
                act.finishWithAnimation()
            }
            10 -> {
                val act = t as EditSkillActivity
                ClickTracker.trackViewClick(v)
                // The voice tips dialog is created on the first click and stored on the activity,
                // so later clicks reuse that instance.
                if (act.voiceTipsDialog == null) {
                    act.voiceTipsDialog = EditSkillVoiceTipsDialog()
                }
                val dialog = act.voiceTipsDialog
                // isAdded stops a repeat click from adding the dialog again while attached;
                // showNow commits the transaction at once instead of queuing it.
                if (dialog != null && !dialog.isAdded) {
                    dialog.showNow(act.supportFragmentManager, "EditSkillVoiceTipsDialog")
                }
            }
            11 -> {
                val dialog = t as UserDetailBottomView
                ClickTracker.trackViewClick(v)
                LoggerUtils.logEvent("ORDER_REFUND_SKILL_BUBBLE_CLICK")
                // The tip is closed through FirstRechargeHelper and its layout in this view is
                // hidden as well.
                FirstRechargeHelper.closeFirstOrderRefundTip()
                dialog.binding.layoutOrderRefundTip.setVisible(false)
            }
            12 -> {
                val fragment = t as UserCenterFragment
                ClickTracker.trackViewClick(v)
                // requireContext throws if the fragment is not attached when the click arrives.
                UniversityCourseActivity.startWithEntrance(
                    requireParams = UniversityCourseActivity.Params(
                        "unlockSkills", getLitaString(R.string.my_skills)
                    ), fragment.requireContext()
                )
            }

            13 -> {
                val dialog = t as IdentityConfirmDialog
                ClickTracker.trackViewClick(v)
                dialog.tryHide()
            }

            14 -> {
                val activity = t as VisitorsActivity
                ClickTracker.trackViewClick(v)
                activity.finish()
            }
            else -> {
                // The else branch takes every other type value, negative ones included, so an
                // unexpected type casts t to WithdrawalPayerMaxSetActivity.
                val activity = t as WithdrawalPayerMaxSetActivity
                ClickTracker.trackViewClick(v)
                activity.onBack()
            }
        }
    }
}
