/*
 * Provides a second click router with the same shape as ClickRouter: the kind chosen at
 * construction decides which type target is cast to in onClick and which action runs. Kinds 0 to
 * 18 each have a branch; any other kind matches none, and the click does nothing, not even
 * tracking. Every branch except 4 and 12 calls ClickTracker.trackClick(v) first, while those two
 * pass the view to static handlers on their activities. A target that does not match its kind's
 * type throws ClassCastException, except kind 7, which accepts a null Uri.
 */
package com.caldetia.android.test.developer

import com.caldetia.android.R
import android.content.Intent
import android.net.Uri
import android.view.View
import com.caldetia.android.ui.applyService.fragment.UploadSkillAudioFragment
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.dashboard.MyDashboardActivity
import com.caldetia.android.ui.editProfile.EditGenderActivity
import com.caldetia.android.ui.flashOrder.FlashOrderActivity
import com.caldetia.android.ui.gift.BlindPackObtainedDialog
import com.caldetia.android.ui.greeting.AutoGreetingActivity
import com.caldetia.android.ui.login.RegisterPurposeActivity
import com.caldetia.android.ui.order.WithdrawalReasonDialog
import com.caldetia.android.ui.referral.ReferralActivity
import com.caldetia.android.ui.referral.fragment.ReferralSecondStepFragment
import com.caldetia.android.ui.skill.PromotionSettingActivity
import com.caldetia.android.ui.user.view.UserDetailOneselfBottomView
import com.caldetia.android.ui.userCenter.apply.IdentityVerificationActivity
import com.caldetia.android.ui.userCenter.fragment.NewPlayerCenterStage1Fragment
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.videoRoom.view.VideoRoomStreamView
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.largerImage.LargerImageActivity
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.voiceRoom.AddSongActivity
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomSidebarFragment
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomRankTop3View
import com.caldetia.android.ui.wallet.view.WithdrawalAccountSetView
import tracking.ClickTracker

/**
 * Shared click listener; [kind] selects which handler runs for [target]. (R8 had merged ExoPlayer's own
 * StyledPlayerControlView track-selection click in here as the last kind; it is the library's code and
 * stays with the library.)
 */
class ClickRouterExtra(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as DeveloperActivity).run {
                ClickTracker.trackClick(v)
                val url = getTargetUrl()
                // Unlike ClickRouter kind 0, a non-empty URL opens in WebActivity with false as
                // the third argument rather than through an ACTION_VIEW intent, so no exception
                // handling surrounds it.
                if (url.isNullOrEmpty()) {
                    AppToast.showOnAnyThread("Can not null for url")
                } else {
                    WebActivity.startWithDefaults(this@run, url, false)
                }
            }
            1 -> (target as UploadSkillAudioFragment).run {
                ClickTracker.trackClick(v)
                setState(UploadSkillAudioFragment.AudioState.PLAYING)
            }
            2 -> (target as MyDashboardActivity).run {
                ClickTracker.trackClick(v)
                // Builds an explicit intent to AutoGreetingActivity, with the dashboard activity
                // itself (this@run) as the Context.
                startActivity(Intent(this@run, AutoGreetingActivity::class.java))
            }
            3 -> (target as EditGenderActivity).run {
                ClickTracker.trackClick(v)
                confirmExit()
            }
            4 -> FlashOrderActivity.onStartMatchingClick(target as FlashOrderActivity, v)
            5 -> (target as BlindPackObtainedDialog).run {
                ClickTracker.trackClick(v)
                tryHide()
            }
            6 -> (target as RegisterPurposeActivity).run {
                ClickTracker.trackClick(v)
                // Logs the skip choice with two null arguments before finishing, so the log call
                // runs before finish is requested.
                LoggerUtils.logLoginGoalClick("skip", null, null)
                finish()
            }
            // The target may be null; this?.toString() then passes null as the URL. The view must
            // be non-null because of v!!.
            7 -> (target as Uri?).run {
                ClickTracker.trackClick(v)
                LargerImageActivity.startWithUrl(v!!.context, this?.toString())
            }
            8 -> (target as WithdrawalReasonDialog).run {
                ClickTracker.trackClick(v)
                // The callback receives an empty string and 1 before the dialog hides. If
                // onReasonSelected is null, only tryHide runs.
                onReasonSelected?.invoke("", 1)
                tryHide()
            }
            9 -> (target as ReferralActivity).run {
                ClickTracker.trackClick(v)
                // Acts as a back step: from the second-step fragment it returns to the first step,
                // and from any other fragment, or none, it finishes the activity.
                if (currentFragment is ReferralSecondStepFragment) {
                    showFirstStepFragment()
                } else {
                    finish()
                }
            }
            10 -> (target as PromotionSettingActivity).run {
                ClickTracker.trackClick(v)
                finish()
            }
            11 -> (target as UserDetailOneselfBottomView).run {
                ClickTracker.trackClick(v)
                onClickPostMoment?.invoke()
            }
            12 -> IdentityVerificationActivity.onSubmitClick(target as IdentityVerificationActivity, v)
            13 -> (target as NewPlayerCenterStage1Fragment).run {
                ClickTracker.trackClick(v)
                // The tvNote text is read at click time, so the dialog shows whatever the note
                // holds then. The next argument and the positive button text come from string
                // resources via getLitaString, and no positive-button callback is given.
                CommonDialog.show(
                    childFragmentManager,
                    mViewBinding.tvNote.text.toString(),
                    getLitaString(R.string.developer_dialog_title),
                    positiveButtonText = getLitaString(R.string.developer_dialog_confirm),
                    onClickPositiveButton = null
                )
            }
            14 -> (target as VideoRoomStreamView).run {
                ClickTracker.trackClick(v)
                toggleCover()
            }
            15 -> (target as AddSongActivity).run {
                ClickTracker.trackClick(v)
                // Flips the clicked view's selected flag, and the new value decides whether every
                // row is selected or cleared.
                v!!.isSelected = v.isSelected.not()
                // selectedCount is reset first and recounted only when selecting, so deselecting
                // leaves it at 0. For example, 5 rows with 2 marked isAdd give selectedCount 3,
                // and those 2 rows keep their own isSelected.
                selectedCount = 0
                if (v!!.isSelected) {
                    // A null list from getDatas skips the loop, leaving the count at 0 even though
                    // the view shows as selected.
                    getAdapter().getDatas()?.forEach {
                        if (!it.isAdd) {
                            it.isSelected = true
                            selectedCount++
                        }
                    }
                } else {
                    getAdapter().getDatas()?.forEach {
                        if (!it.isAdd) {
                            it.isSelected = false
                        }
                    }
                }
                // The confirm button is updated from the new count before notifyDataSetChanged
                // rebinds every row with the changed flags.
                updateConfirmButton()
                getAdapter().notifyDataSetChanged()
            }
            16 -> (target as VoiceRoomSidebarFragment).run {
                ClickTracker.trackClick(v)
                // With no sideClickListener set, the click is only tracked.
                sideClickListener?.onRoomListChanged()
            }
            17 -> (target as VoiceRoomRankTop3View).run {
                ClickTracker.trackClick(v)
                // onClickPrivateListener is optional; when it is null, nothing beyond tracking
                // happens.
                onClickPrivateListener?.invoke()
            }
            18 -> (target as WithdrawalAccountSetView).run {
                ClickTracker.trackClick(v)
                onClickEdit?.invoke()
            }
        }
    }
}
