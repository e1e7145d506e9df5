/*
 * Sends clicks from many unrelated screens through one listener class: actionType selects a
 * branch, and target is cast to the class that branch expects. Most inline branches call
 * ClickTracker first and then act on the target. Branches 2, 9 and 12 instead pass the target and
 * view to a static handler on the target's class. Any type not listed, such as a value above 18 or
 * below 0, reaches the else branch, which expects a FragmentTransactionsCoinsGroupBinding. A
 * target and type that don't match throw ClassCastException when the view is clicked.
 */
package com.caldetia.android.ui.applyService.activity

import com.caldetia.android.R
import android.app.Activity
import android.content.Intent
import android.view.View
import com.caldetia.android.databinding.FragmentTransactionsCoinsGroupBinding
import com.caldetia.android.ui.chat.voicechat.PayVoiceChatActivity
import com.caldetia.android.ui.deleteAccount.DeleteAccountActivity
import com.caldetia.android.ui.firstRecharge.ActionRunnable
import com.caldetia.android.ui.flashOrder.dialog.FlashOrderPlayerInfoDialog
import com.caldetia.android.ui.gift.BaseGiftDialog
import com.caldetia.android.ui.gift.view.GiftRankContainerView
import com.caldetia.android.ui.login.ChangePasswordActivity
import com.caldetia.android.ui.messageCenter.ArchiveChatListFragment
import com.caldetia.android.ui.moment.activity.MomentDetailActivity
import com.caldetia.android.ui.order.fragment.MakeOrderFragment
import com.caldetia.android.ui.player.view.PlayerIntroTagHeaderView
import com.caldetia.android.ui.settings.SettingsActivity
import com.caldetia.android.ui.userCenter.apply.AvatarAuthenticationActivity
import com.caldetia.android.ui.userCenter.apply.PlayerApplicationActivity
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.dialog.VideoClarityDialog
import com.caldetia.android.ui.videoRoom.fragment.VideoRoomHorizontalFragment
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.view.ToastHelper
import com.caldetia.android.ui.view.album.AlbumActivity
import com.caldetia.android.ui.vipcenter.VipCenterActivity
import com.caldetia.android.ui.wallet.WithdrawalActivity
import com.caldetia.android.ui.wallet.WithdrawalConfirmActivity
import com.caldetia.android.utils.StatisticUtils
import tracking.ClickTracker

/**
 * Click listener shared by several screens; [actionType] selects which handler runs on [target].
 */
class MultiActionClickListener(
    @JvmField val target: Any,
    @JvmField val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                val activity = target as ApplyPlayerServiceActivity
                ClickTracker.trackClick(view)
                // All of the work happens in the activity's onActionClick.
                activity.onActionClick()
            }
            1 -> {
                java.util.Objects.requireNonNull(target)
                ClickTracker.trackClick(view)
                // The captured action handler is null here.
                throw NullPointerException()
            }
            // The static handler gets the view as well as the activity; this branch makes no
            // ClickTracker call.
            2 -> PayVoiceChatActivity.onViewClick(target as PayVoiceChatActivity, view)
            3 -> {
                val activity = target as DeleteAccountActivity
                ClickTracker.trackClick(view)
                // At step 0 the back action leaves the screen. At any later step it hides the soft
                // keyboard and shows the previous step.
                if (activity.currentStep == 0) {
                    activity.finish()
                } else {
                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity)
                    // The pre-decrement changes currentStep before showStep reads it, so from step
                    // 2 the field becomes 1 and showStep(1, false) runs.
                    activity.showStep(--activity.currentStep, false)
                }
            }
            4 -> {} // Removed: FlashOrderPlayerInfoDialog has no onNoticeVoiceRoomOrderClick and nothing builds this listener with type 4.
            5 -> {
                val dialog = target as BaseGiftDialog
                ClickTracker.trackClick(view)
                // Only the combo view is hidden here; the dialog itself stays open.
                dialog.binding.comboView.setComboVisible(false)
            }
            6 -> {
                // Removed: GiftRankContainerView has no listener.onRankClick and nothing builds this listener with type 6.
            }
            7 -> {
                val fragment = target as ArchiveChatListFragment
                ClickTracker.trackClick(view)
                // Shows the multi-select controls.
                fragment.binding.ivMore.setVisible(false)
                // The "more" icon and the back arrow are hidden, and the text action, select-all,
                // bottom bar and its shadow are shown.
                fragment.binding.tvMore.setVisible(true)
                fragment.binding.tvSelectAll.setVisible(true)
                fragment.binding.ivBack.setVisible(false)
                fragment.binding.llAllBottomView.setVisible(true)
                fragment.binding.bottomNavigationShadowView.setVisible(true)
                // Every row is rebound after the mode switch. The count label then gets the size
                // of getSelectedItems(), so items that were already selected are counted.
                fragment.adapter.notifyDataSetChanged()
                fragment.updateSelectedCount(fragment.getSelectedItems().size)
            }
            8 -> {
                val activity = target as MomentDetailActivity
                ClickTracker.trackClick(view)
                // The runnable is posted to the edit text's queue, so it runs after this click
                // finishes. That means onCommentClick on the next line runs before it.
                activity.mViewBinding.editText.post(ActionRunnable(activity, 1))
                activity.onCommentClick()
            }
            9 -> MakeOrderFragment.onCouponClick(target as MakeOrderFragment, view)
            10 -> {
                val headerView = target as PlayerIntroTagHeaderView
                ClickTracker.trackClick(view)
                val context = headerView.context
                // The VIP center is opened with the header view's context, not an activity
                // reference.
                VipCenterActivity.open(context)
            }
            11 -> {
                // Removed: SettingsActivity's view model has no modifyPwdEnterInfo and nothing builds this listener with type 11.
            }
            // The static handler gets both the activity and the clicked view; no tracking call is
            // made here.
            12 -> AvatarAuthenticationActivity.onUploadClick(target as AvatarAuthenticationActivity, view)
            13 -> {
                val activity: Activity = target as PlayerApplicationActivity
                ClickTracker.trackClick(view)
                activity.finish()
            }
            14 -> {
                // The dialog is handled as a BaseDialogFragment, so tryHide from that base class
                // does the closing.
                val dialog: BaseDialogFragment = target as VideoClarityDialog
                ClickTracker.trackClick(view)
                dialog.tryHide()
            }
            15 -> {
                val fragment = target as VideoRoomHorizontalFragment
                ClickTracker.trackClick(view)
                // Only the chat area is hidden; the fragment stays in place.
                fragment.setChatVisible(false)
            }
            16 -> {
                val activity = target as AlbumActivity
                ClickTracker.trackClick(view)
                // Closes the folder list first if it is open.
                if (activity.albumPanel.visibility == View.VISIBLE) {
                    activity.setPanelVisible(false)
                } else {
                    // If the folder panel is hidden, the back click closes the whole album screen.
                    activity.finish()
                }
            }
            17 -> {
                val controller = target as com.app.hubert.guide.core.Controller
                ClickTracker.trackClick(view)
                // Removes the guide overlay that this controller manages.
                controller.remove()
            }
            18 -> {
                val activity = target as WithdrawalActivity
                ClickTracker.trackClick(view)
                // If no wallet is loaded, the click is tracked and nothing else happens.
                val wallet = activity.wallet
                if (wallet != null) {
                    // The wallet's region is copied onto withdrawCollection, if there is one,
                    // before the support check. So the wallet handed to the confirm screen carries
                    // that region.
                    wallet.withdrawCollection?.region = wallet.region
                    if (wallet.isSupportWithdraw()) {
                        val withdrawAvailable = wallet.withdrawAvailable
                        val currency = wallet.currency
                        // The WITHDRAWAL_ALL event, with the available amount and currency, is
                        // reported before the confirm screen starts.
                        val utils = StatisticUtils("WITHDRAWAL_ALL")
                        utils.putDouble("withdrawl_amount", withdrawAvailable)
                        utils.putString("currency", currency)
                        utils.report()
                        val intent = Intent(activity, WithdrawalConfirmActivity::class.java)
                        intent.putExtra("data", wallet)
                        // The wallet goes in the "data" extra. Its result comes back to
                        // WithdrawalActivity with request code 2000.
                        activity.startActivityForResult(intent, 2000)
                    } else {
                        // If the wallet doesn't support withdrawal, only a toast is shown and no
                        // screen is opened.
                        ToastHelper.showMessageRes(R.string.skill_cannot_change)
                    }
                }
            }
            else -> {
                val binding = target as FragmentTransactionsCoinsGroupBinding
                ClickTracker.trackClick(view)
                // Switches the pager to index 1, its second page.
                binding.viewPager.currentItem = 1
            }
        }
    }
}
