/*
 * Handles clicks for many unrelated screens in one listener class, keyed by kind, with target cast
 * to whichever fragment, dialog, view, model or lambda that kind needs. Nearly every branch
 * records the click with ClickTracker first and then calls one or two methods on the target. Kind
 * 10 hands everything, including tracking, to CommonDialog.onPositiveButtonClicked. Any kind
 * without its own branch, 9 included, falls to the NewTopUpFragment branch, so target must then be
 * that fragment or the cast throws at click time.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import tracking.ClickTracker
import com.caldetia.android.R
import com.caldetia.android.data.model.NobleRoomChatMsg
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.chat.fragment.MiniChatHomeFragment
import com.caldetia.android.ui.chat.voicechat.FloatingVideoRoomView
import com.caldetia.android.ui.editProfile.dialog.AvatarRequirementsDialog
import com.caldetia.android.ui.friends.view.FriendUserDetailHeaderView
import com.caldetia.android.ui.moment.fragment.MomentFragment
import com.caldetia.android.ui.player.NotInterestPlayerDialog
import com.caldetia.android.ui.user.dialog.UserDetailMoreDialog
import com.caldetia.android.ui.user.view.UserServiceToolBar
import com.caldetia.android.ui.userCenter.apply.ApplyPlayerActivity
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CommonUtils
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.isRTL
import com.caldetia.android.ui.videoRoom.dialog.MoreMenuPopWindow
import com.caldetia.android.ui.view.GuideView
import com.caldetia.android.ui.voiceRoom.view.GlobalRoomNotificationView
import com.caldetia.android.ui.wallet.WithdrawalAccountSetActivity
import com.caldetia.android.ui.wallet.fragment.NewTopUpFragment
import androidx.media3.exoplayer.source.d_2
import app.wallet.datepicker.DatePickerConfig
import density.DensityUtils
import wheeldialog.DatePickerDialog
import java.util.Calendar
import com.android.billingclient.api.v_2

class ChatViewClickListener(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind) {
            0 -> {
                val receiver = target as ActionHandler
                val sign = LowFacebookViewHolder.viewType
                ClickTracker.trackViewClick(v)
                receiver.onLowFacebookClick()
            }
            1 -> {
                val receiver = target as MiniChatHomeFragment
                val sign = MiniChatHomeFragment.defaultMode
                ClickTracker.trackViewClick(v)
                // Opens the detail page for the user in the current chat, passing "chat_page" and
                // true along with the user's id.
                ActivityUtil.startUserDetailActivity(receiver.requireContext(), receiver.mChatUser.id, "chat_page", true)
            }
            2 -> {
                val receiver = target as FloatingVideoRoomView
                val log = FloatingVideoRoomView.log
                ClickTracker.trackViewClick(v)
                // Hides the floating room view, passing true.
                receiver.hide(true)
            }
            3 -> {
                val receiver = target as AvatarRequirementsDialog
                val sign = AvatarRequirementsDialog.DEFAULT_INDEX
                ClickTracker.trackViewClick(v)
                receiver.dismiss()
            }
            4 -> {
                val receiver = target as UserDetail.Detail
                val sign = FriendUserDetailHeaderView.defaultIndex
                ClickTracker.trackViewClick(v)
                // Copies the user's no field to the clipboard, with R.string.app_user_no passed
                // alongside it.
                CommonUtils.setClipData(receiver.user.no, R.string.app_user_no)
            }
            5 -> {
                val receiver = target as MomentFragment
                val sign = MomentFragment.DEFAULT_PAGE
                ClickTracker.trackViewClick(v)
                // The following-tab style is applied before page 0 is selected.
                receiver.showFollowingTabStyle()
                receiver.selectPage(0)
            }
            6 -> {
                val receiver = target as NotInterestPlayerDialog
                val initialValue = NotInterestPlayerDialog.initialValue
                ClickTracker.trackViewClick(v)
                receiver.tryHide()
            }
            7 -> {
                val receiver = target as UserDetailMoreDialog
                ClickTracker.trackViewClick(v)
                // The unfollow callback runs only if one is set, but the dialog is hidden either
                // way.
                receiver.onUnfollow?.invoke()
                receiver.tryHide()
            }
            8 -> {
                val receiver = target as UserServiceToolBar
                ClickTracker.trackViewClick(v)
                // With no back callback set, the click is only tracked.
                receiver.onClickBack?.invoke()
            }
            // kind 9 removed: nothing constructs this kind and its progressDialog is no DatePickerDialog
            10 -> {
                val receiver = target as CommonDialog
                // This branch does no tracking here, and the static helper receives both the
                // dialog and the clicked view.
                CommonDialog.onPositiveButtonClicked(receiver, v)
            }
            11 -> {
                val receiver = target as (View?) -> Unit
                val defaultCode = MoreMenuPopWindow.defaultCode
                ClickTracker.trackViewClick(v)
                // The lambda receives the clicked view itself.
                receiver.invoke(v)
            }
            12 -> {
                val receiver = target as GuideView
                val initialValue = GuideView.initialValue
                ClickTracker.trackViewClick(v)
                // Hit-testing uses the last recorded down coordinates, not the click view. For
                // example, with bounds (0,0,100,100) and a press at (50,50), onGuideBoundClick
                // gets (50,50). A press outside the bounds, or null bounds, calls the out-click
                // callback instead.
                if (receiver.guideBounds?.contains(receiver.downX, receiver.downY) == true) {
                    receiver.onGuideBoundClick?.invoke(receiver.downX, receiver.downY)
                } else {
                    receiver.onGuideBoundOutClick?.invoke()
                }
            }
            13 -> {
                val receiver = target as GlobalRoomNotificationView
                val sign = GlobalRoomNotificationView.defaultIndex
                ClickTracker.trackViewClick(v)
                // Only NOBLE_BROADCAST messages reach the noble listener, and their data must be a
                // NobleRoomChatMsg, or the cast throws.
                if (receiver.currentMessage?.type == "NOBLE_BROADCAST") {
                    receiver.myOnClickNobleListener?.invoke(receiver.currentMessage?.data as NobleRoomChatMsg)
                }
            }
            14 -> {
                val receiver = target as WithdrawalAccountSetActivity
                ClickTracker.trackViewClick(v)
                // The default image-pick dialog is shown on the activity's own fragment manager.
                receiver.pickImage.showDefaultPickDialog(
                    receiver.supportFragmentManager
                )
            }
            else -> {
                val receiver = target as NewTopUpFragment
                ClickTracker.trackViewClick(v)
                receiver.let {
                    // If the fragment is no longer attached, activity is null and the back press
                    // is skipped.
                    it.activity?.onBackPressed()
                }
                return
            }
        }
    }
}
