/*
 * Dispatches a click to one action on a single target, chosen by kind, and casts the target to the
 * class that action needs. Most branches record the click with ClickTracker and then make one call
 * on the target: finishing an activity, showing photo options, closing a filter dialog, starting a
 * backpack send, opening a benefit detail, uploading recorded audio, or running a generic action.
 * Kind 3 hands the target and the view to a static helper. Kind 10 requests the camera permission
 * for the live dialog. The constructor takes the target before the kind, unlike the two-value
 * listeners beside it.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import androidx.media3.common.k0_2
import com.blankj.utilcode.util.PermissionUtils
import com.caldetia.android.ui.dashboard.NewUserBulkSendingActivity
import com.caldetia.android.ui.editProfile.EditProfileActivity
import com.caldetia.android.ui.flashOrder.OrderRequestActivity
import com.caldetia.android.ui.gift.fragment.BackpackGroupFragment
import com.caldetia.android.ui.home.view.HomeSkillFilterDialog
import com.caldetia.android.ui.lottery.LotteryGuideNewActivity
import com.caldetia.android.ui.score.view.ScoreLevelView
import com.caldetia.android.ui.skill.SkillReviewingActivity
import com.caldetia.android.ui.userCenter.newplayer.PlayerCenterUniversityActivity
import com.caldetia.android.ui.utils.PermissionHelper
import com.caldetia.android.ui.videoRoom.dialog.LivePermissionDialog
import com.caldetia.android.ui.videoRoom.dialog.PermissionRefreshCallback
import com.caldetia.android.ui.view.web.RecordAudioActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.BottomSheetDismissListener
import com.caldetia.android.ui.voiceRoom.dialog.FunVoiceRoomGuideDialog
import com.caldetia.android.ui.wallet.ExchangeCoinRecordActivity
import com.caldetia.android.ui.wallet.fragment.MyWalletFragment
import tracking.ClickTracker

/** Shared click listener; [kind] selects which action runs on [target]. */
class DispatchingClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // There is no else branch, so kind 12, kinds above 13 and negative kinds match nothing,
        // and the click is neither tracked nor handled.
        when (kind) {
            0 -> {
                val handler = target as ActionHandler2
                ClickTracker.trackViewOnClick(view)
                handler.onAction()
            }
            1 -> {
                val activity = target as NewUserBulkSendingActivity
                ClickTracker.trackViewOnClick(view)
                activity.finish()
            }
            2 -> {
                val activity = target as EditProfileActivity
                ClickTracker.trackViewOnClick(view)
                activity.albumPresenterImpl.showPhotoOptions(null)
            }
            // ClickTracker is not called here, and the helper receives the activity and the view.
            3 -> OrderRequestActivity.onLevelClick(target as OrderRequestActivity, view)
            4 -> {
                val fragment = target as BackpackGroupFragment
                ClickTracker.trackViewOnClick(view)
                // If no group selection is set, the click is tracked and nothing else happens.
                fragment.groupSelection?.onSendStarted()
            }
            5 -> {
                val dialog = target as HomeSkillFilterDialog
                ClickTracker.trackViewOnClick(view)
                dialog.tryHide()
            }
            6 -> {
                val activity = target as LotteryGuideNewActivity
                ClickTracker.trackViewOnClick(view)
                activity.finish()
            }
            7 -> {
                val scoreLevelView = target as ScoreLevelView
                ClickTracker.trackViewOnClick(view)
                scoreLevelView.openBenefitDetail(1)
            }
            8 -> {
                val activity = target as SkillReviewingActivity
                ClickTracker.trackViewOnClick(view)
                activity.finish()
            }
            9 -> {
                val activity = target as PlayerCenterUniversityActivity
                ClickTracker.trackViewOnClick(view)
                activity.finish()
            }
            10 -> {
                val dialog = target as LivePermissionDialog
                ClickTracker.trackViewOnClick(view)
                // The request runs only while the camera permission is missing, and once it is
                // granted a click only records tracking.
                if (!PermissionHelper.hasCameraPermission()) {
                    val utils = PermissionUtils.permission("CAMERA")
                    // The rationale and the callback are set on the builder before request() is
                    // called, because request() starts the prompt with whatever has been
                    // configured.
                    utils.rationale(k0_2())
                    val activity = dialog.activity
                    // When the dialog is detached, activity is null and so is the fragment
                    // manager, and both are passed to the callback as they are.
                    val manager = dialog.activity?.supportFragmentManager
                    utils.callback(PermissionRefreshCallback(dialog, activity, manager))
                    utils.request()
                }
            }
            11 -> {
                val activity = target as RecordAudioActivity
                ClickTracker.trackViewOnClick(view)
                activity.uploadAudioFile()
            }
            // kind 12 removed: nothing constructs this kind and the room activity has no getRoleType/rolePermissions/defaultPermissions
            13 -> {
                val activity = target as ExchangeCoinRecordActivity
                ClickTracker.trackViewOnClick(view)
                activity.finish()
            }
            // other kinds removed: nothing constructs this kind and MyWalletFragment has no clickListener/showLoading
        }
    }
}
