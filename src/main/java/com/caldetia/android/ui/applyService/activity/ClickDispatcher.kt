/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance holds
 * a target and an integer kind, and onClick casts target to the type that kind expects. Every
 * acting branch calls ClickTracker.trackClick before its action, so the click is recorded even if
 * the action then throws. A kind paired with the wrong target type fails with ClassCastException
 * when clicked, not when constructed.
 */
package com.caldetia.android.ui.applyService.activity

import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.caldetia.android.databinding.ItemNewRecommendPlayerBinding
import com.caldetia.android.ui.categorizedSkill.NewRecommendPlayerViewHolder
import com.caldetia.android.ui.chat.fragment.MiniChatHomeFragment
import com.caldetia.android.ui.deleteAccount.fragment.DeleteAccountConfirmFragment
import com.caldetia.android.ui.gift.BaseGiftDialog
import com.caldetia.android.ui.litaUniversity.LitaUniversityVideoLearnActivity
import com.caldetia.android.ui.login.ChangePhoneNumberActivity
import com.caldetia.android.ui.order.FirstOrderRefundDialog
import com.caldetia.android.ui.settings.SettingsActivity
import com.caldetia.android.ui.university.UniversityExamResultActivity
import com.caldetia.android.ui.userCenter.apply.CompleteProfileActivity
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.album.AlbumActivity
import com.caldetia.android.ui.voiceRoom.fragment.RoomListFragment
import com.caldetia.android.ui.voiceRoom.view.HotRoomListHeaderView
import com.caldetia.android.ui.wallet.TopUpActivity
import com.caldetia.android.ui.wallet.WithdrawalConfirmActivity
import com.caldetia.android.ui.wallet.WithdrawalEmailActivity
import tracking.ClickTracker

/**
 * Shared OnClickListener for several screens; [kind] selects which action
 * runs on [target], the screen, view or binding that owns the click.
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Kinds 9 and 12, and any kind with no branch, do nothing and record no click.
        when (kind) {
            0 -> { val activity = target as ApplyPlayerServiceActivity; ClickTracker.trackClick(v); activity.pickImage.showDefaultPickDialog(activity.supportFragmentManager) }
            // Forwards the click to levelIcon, so whatever listener that view has does the real
            // work.
            1 -> { val binding = target as ItemNewRecommendPlayerBinding; ClickTracker.trackClick(v); binding.levelIcon.performClick() }
            // Deselects cameraButton only after showKolOrderDialog(false) returns.
            2 -> { val fragment = target as MiniChatHomeFragment; ClickTracker.trackClick(v); fragment.showKolOrderDialog(false); fragment.binding.cameraButton.isSelected = false }
            // With no callback set, only the tracking call has any effect.
            3 -> { val fragment = target as DeleteAccountConfirmFragment; ClickTracker.trackClick(v); fragment.onConfirmCallback?.invoke() }
            // Dismisses first, then uses the dialog's host activity to start top-up with a fixed
            // source string; requireActivity throws if the dialog has no activity.
            4 -> { val dialog = target as BaseGiftDialog; ClickTracker.trackClick(v); dialog.dismiss(); TopUpActivity.TopUpLauncher.start(dialog.requireActivity(), "gift_pannel_balance") }
            // Hides the completed overlay before restarting playback, so the overlay never covers
            // the replaying video.
            5 -> { val activity = target as LitaUniversityVideoLearnActivity; ClickTracker.trackClick(v); activity.mViewBinding.videoLearnCompletedLayout.setVisible(false); activity.mViewBinding.videoView.startPlayLogic() }
            6 -> { val dialog = target as FirstOrderRefundDialog; ClickTracker.trackClick(v); dialog.tryHide() }
            7 -> { val activity = target as SettingsActivity; ClickTracker.trackClick(v); activity.startActivity(Intent(activity, ChangePhoneNumberActivity::class.java)) }
            8 -> { val activity = target as UniversityExamResultActivity; ClickTracker.trackClick(v); activity.finish() }
            9 -> {} // Removed: CompleteProfileActivity has no limit/startProfileModify and nothing builds this listener with kind 9.
            // Toggles the panel: VISIBLE passes false, while INVISIBLE or GONE both pass true.
            10 -> { val activity = target as com.caldetia.android.ui.view.album.AlbumActivity; ClickTracker.trackClick(v); activity.setPanelVisible(activity.albumPanel.visibility != View.VISIBLE) }
            11 -> { val fragment = target as RoomListFragment; ClickTracker.trackClick(v); fragment.setCurrentTab(1) }
            12 -> {} // Removed: HotRoomListHeaderView has no onRefreshClick and nothing builds this listener with kind 12.
            // Copies three wallet fields into extras for WithdrawalEmailActivity under request
            // code 1000. The cast on null chooses the Parcelable overload of putExtra, which a
            // bare null could not resolve.
            13 -> { val activity = target as WithdrawalConfirmActivity; ClickTracker.trackClick(v); val email = activity.wallet.withdrawEmail; val payModeTip = activity.wallet.withdrawPayModeTip; val payMode = activity.wallet.withdrawPayMode; val intent = Intent(activity, WithdrawalEmailActivity::class.java).apply { putExtra("param_email", email); putExtra("param_pay_mode_tip", payModeTip); putExtra("param_pay_mode", payMode); putExtra("param_withdraw_history", null as Parcelable?) }; activity.startActivityForResult(intent, 1000) }
            else -> {} // Removed: TransactionsInComeFragment stands nowhere (TranscationsInComeFragment has no binding.groupTip) and nothing builds this listener with another kind.
        }
    }
}
