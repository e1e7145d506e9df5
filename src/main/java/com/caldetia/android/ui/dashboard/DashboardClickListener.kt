/*
 * Routes a view click to one of thirteen actions chosen by kind, and each branch casts owner to
 * the type it expects, so a kind paired with an owner of another type throws ClassCastException.
 * Most branches report the click to ClickTracker first, then open a screen, hide a dialog or
 * change a view on the owner. Branch 6 passes the view straight to the owner's own rate button
 * handler and does no tracking here.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.R
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.caldetia.android.data.model.NotificationConfig
import com.caldetia.android.databinding.FragmentSetPasswordBinding
import com.caldetia.android.databinding.ItemCoinDetailBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.editProfile.EditAudioActivity
import com.caldetia.android.ui.gift.BaseHorizontalGiftDialog
import com.caldetia.android.ui.order.OrderListActivity
import com.caldetia.android.ui.order.RefundPartialDialog
import com.caldetia.android.ui.order.grabbing.FlashOrderNotificationSettingActivity
import com.caldetia.android.ui.order.grabbing.FlashOrderSettingActivity
import com.caldetia.android.ui.rate.GooglePlayRateNewActivity
import com.caldetia.android.ui.roomguide.BestPartnerActivity
import com.caldetia.android.ui.skill.EditSkillActivity
import com.caldetia.android.ui.userCenter.apply.IdentityVerificationActivity
import com.caldetia.android.ui.voice.RecordDialog
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper

/**
 * Callers must pair each kind with an owner of the exact type its branch casts to; kind values 0
 * to 11 are listed, and any other value falls to the coin detail branch.
 */
class DashboardClickListener(val owner: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                owner as MyDashboardActivity
                tracking.ClickTracker.trackViewOnClick(v)
                owner.startActivity(Intent(owner, ManageSkillActivity::class.java))
            }
            1 -> {
                owner as EditAudioActivity
                tracking.ClickTracker.trackViewOnClick(v)
                owner.setAudioState(EditAudioActivity.AudioState.PLAYING)
            }
            2 -> {
                owner as BaseHorizontalGiftDialog
                tracking.ClickTracker.trackViewOnClick(v)
                // The send hook runs first, then this dialog hides, then the diamond exchange
                // dialog opens.
                owner.onSendGiftHook()
                owner.tryHide()
                owner.showDiamondExchangeDialog()
            }
            3 -> {
                owner as FragmentSetPasswordBinding
                tracking.ClickTracker.trackViewOnClick(v)
                // Setting null text empties the password field.
                owner.etPassword.setText(null)
            }
            4 -> {
                owner as RefundPartialDialog
                tracking.ClickTracker.trackViewOnClick(v)
                owner.tryHide()
            }
            5 -> {
                owner as FlashOrderSettingActivity
                tracking.ClickTracker.trackViewOnClick(v)
                // The current config list, which may be null, is sent as the "data" extra; a null
                // value passes through the nullable cast unchanged.
                val configs = owner.viewModel.configs.value
                val intent = Intent(owner, FlashOrderNotificationSettingActivity::class.java).apply {
                    putParcelableArrayListExtra("data", configs as ArrayList<NotificationConfig>?)
                }
                owner.startActivity(intent)
            }
            6 ->
                (owner as GooglePlayRateNewActivity).onRateButtonClick(v)

            7 -> {
                owner as BestPartnerActivity
                tracking.ClickTracker.trackViewOnClick(v)
                // Joins the popup's room with a follow, and the owner fills three of the
                // arguments; a missing popupInfo, roomId or player falls back to room 0 and user
                // 0.
                VoiceRoomHelper.instance
                    .joinVoiceRoomWithFollow(
                        owner,
                        owner,
                        owner.supportFragmentManager,
                        owner.popupInfo?.roomId ?: 0,
                        "pop_up_windows",
                        null,
                        owner,
                        owner.popupInfo?.player?.userId ?: 0
                    )

                // Missing stats default to "1" popups, "1" orders and "0" completed orders, and
                // both events are logged after the join call has been made.
                LoggerUtils.logChatRoomGuidePopupAvatarMe(owner.popupInfo?.stats?.popupNum ?: "1", owner.popupInfo?.stats?.orderNum ?: "1", owner.popupInfo?.stats?.orderCompletedNum ?: "0", "avatar_me")
                LoggerUtils.logChatroomEnterguidePop3EnterRoom(owner.popupInfo?.stats?.popupNum ?: "1", owner.popupInfo?.stats?.orderNum ?: "1", owner.popupInfo?.stats?.orderCompletedNum ?: "0", "btn_ck")
                // The activity closes only after both log calls.
                owner.finishWithAnimation()
            }
            8 -> {
                owner as EditSkillActivity
                tracking.ClickTracker.trackViewOnClick(v)
                // Hides the soft keyboard attached to the intro field.
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(owner.mViewBinding.etIntro)
            }
            9 -> {
                owner as LayoutInflater
                tracking.ClickTracker.trackViewOnClick(v)
                // The inflater's context starts the order list screen, and null means no launch
                // options.
                ContextCompat.startActivity(owner.context, Intent(owner.context, OrderListActivity::class.java), null)
            }
            10 -> {
                owner as IdentityVerificationActivity
                tracking.ClickTracker.trackViewOnClick(v)
                owner.showPicSelectDialog(false)
            }
            11 -> {
                owner as RecordDialog
                tracking.ClickTracker.trackViewOnClick(v)
                owner.tryHide()
            }
            else -> {
                owner as ItemCoinDetailBinding
                tracking.ClickTracker.trackViewOnClick(v)
                // Reads the current line limit before changing it, so the toggle depends on the
                // state the view is in now.
                val lines = owner.contentText.maxLines
                val textView = owner.moreText
                with(owner.contentText) {
                    // Only a limit of exactly 3 counts as collapsed: 3 becomes Int.MAX_VALUE with
                    // the collapse label, and any other value, such as Int.MAX_VALUE, goes back to
                    // 3 with the expand label.
                    if (lines == 3) {
                        maxLines = Int.MAX_VALUE
                        textView.setText(R.string.collapse)
                    } else {
                        maxLines = 3
                        textView.setText(R.string.expand)
                    }
                }
            }
        }
    }
}
