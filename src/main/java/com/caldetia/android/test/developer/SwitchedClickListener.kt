/*
 * Dispatches a click to one per-screen action, the same way RoutedClickListener does: routeId
 * picks a branch and host is cast to that branch's type. A mismatch between the two surfaces as a
 * ClassCastException on click. Kinds 4 and 6 hand the view to the host's own handler and do not
 * call ClickTracker here. Kind 8 accepts any zero-argument function as host. Every routeId outside
 * 0 to 13 reaches the WithdrawReconfirmEmailDialog branch.
 */
package com.caldetia.android.test.developer

import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.caldetia.android.data.model.EditLiveRoomInfo
import com.caldetia.android.ui.editProfile.EditGenderActivity
import com.caldetia.android.ui.editProfile.EditProfileActivity
import com.caldetia.android.ui.home.adapter.NewRecommendPlayerViewHolder
import com.caldetia.android.ui.home.view.HomeSkillFilterDialog
import com.caldetia.android.ui.login.dialog.MainLoginOptimizeDialog
import com.caldetia.android.ui.lottery.LotteryGuideActivity
import com.caldetia.android.ui.score.ScoreActivity
import com.caldetia.android.ui.score.view.ScoreCardView
import com.caldetia.android.ui.skill.ServicesProvidedDialog
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.videoRoom.dialog.HostRoomAnnouncementDialog
import com.caldetia.android.ui.videoRoom.fragment.StartLiveFragment
import com.caldetia.android.ui.view.web.RecordAudioActivity
import com.caldetia.android.ui.wallet.ExchangeCoinActivity
import com.caldetia.android.ui.wallet.dialog.WithdrawReconfirmEmailDialog
import tracking.ClickTracker

import kotlin.jvm.functions.Function0

class SwitchedClickListener(@JvmField val host: Any, @JvmField val routeId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (routeId) {
            0 -> {
                val activity = host as DeveloperActivity
                ClickTracker.trackClick(v)
                // The cache is cleared only from the positive-button lambda, so cancelling or
                // dismissing the dialog leaves all data in place.
                CommonDialog.show(
                    activity.supportFragmentManager,
                    "Are you sure to clear all app cache data?",
                    positiveButtonText = "Confirm",
                    negativeButtonText = "Cancel",
                    onClickPositiveButton = { activity.clearAllAppCache() }
                )
            }
            1 -> {
                val activity = host as EditProfileActivity
                ClickTracker.trackClick(v)
                activity.startActivity(Intent(activity, EditGenderActivity::class.java))
            }
            2 -> Unit // nothing constructs kind 2 and NewRecommendPlayerViewHolder has no clickNotRecommended
            3 -> {
                val dialog = host as HomeSkillFilterDialog
                ClickTracker.trackClick(v)
                // The selection is reset to 0 before the views are redrawn, so the redraw shows
                // position 0 selected.
                dialog.selectedId = 0
                dialog.updateSelectedState()
            }
            4 -> {
                // The whole click, including any tracking, is left to this handler, which receives
                // the dialog and the clicked view.
                MainLoginOptimizeDialog.onLoginClicked(host as MainLoginOptimizeDialog, v)
            }
            5 -> {
                val activity = host as LotteryGuideActivity
                ClickTracker.trackClick(v)
                activity.finish()
            }
            6 -> {
                (host as ScoreCardView).onExplainFoldClick(v)
            }
            7 -> {
                val dialog = host as ServicesProvidedDialog
                ClickTracker.trackClick(v)
                dialog.dismiss()
            }
            8 -> {
                // The type argument is not checked at runtime, so any Function0 passes this cast.
                // Whatever the function returns is discarded.
                val onClick = host as Function0<*>
                ClickTracker.trackClick(v)
                onClick.invoke()
            }
            9 -> {
                val fragment = host as UserCenterFragment
                ClickTracker.trackClick(v)
                fragment.startActivity(Intent(fragment.activity, ScoreActivity::class.java))
            }
            10 -> Unit // nothing constructs kind 10 and HostRoomAnnouncementDialog has no originalNotice, roomInfoHolder or editRoomInfo
            11 -> Unit // nothing constructs kind 11 and StartLiveFragment has no onCoverClick
            12 -> {
                val activity = host as RecordAudioActivity
                ClickTracker.trackClick(v)
                // The state is set to SUSPEND before the upload starts. This is the same state
                // change as RoutedClickListener kind 10, followed here by the upload.
                activity.applyState(RecordAudioActivity.AudioState.SUSPEND)
                activity.uploadAudioFile()
            }
            13 -> {
                val activity = host as ExchangeCoinActivity
                ClickTracker.trackClick(v)
                // This asks the view model for the exchange data again and does not read the
                // result at this point.
                activity.viewModel.getExchangeCoinData()
            }
            else -> {
                val dialog = host as WithdrawReconfirmEmailDialog
                ClickTracker.trackClick(v)
                // The confirm callback runs before the dialog hides. If no callback is set, the
                // click still hides the dialog.
                dialog.onConfirmAction?.invoke()
                dialog.tryHide()
            }
        }
    }
}
