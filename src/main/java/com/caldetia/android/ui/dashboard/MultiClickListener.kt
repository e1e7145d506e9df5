/*
 * Runs one of many screen actions picked by type, casting target to the class that action needs; a
 * type paired with the wrong kind of target throws ClassCastException only when the click arrives,
 * not when the listener is built. Every branch except 13 first records the click with ClickTracker
 * and then closes, hides or launches a screen, changes a setting, or copies text. Branches keep no
 * state between clicks, so one instance can be reused for repeated taps.
 */
package com.caldetia.android.ui.dashboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.constraintlayout.core.state.f_2
import androidx.media3.common.g_2
import com.blankj.utilcode.util.Utils
import com.caldetia.android.R
import com.caldetia.android.databinding.LayoutFriendUserDetailHeaderBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.editProfile.EditProfileActivity
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper
import com.caldetia.android.ui.home.fragment.HomeFragment
import com.caldetia.android.ui.kolLottery.dialog.KolMakeOrderConfirmDialog
import com.caldetia.android.ui.login.BindPhoneNumberActivity
import com.caldetia.android.ui.login.fragment.ChangePhoneNumberFragment
import com.caldetia.android.ui.lottery.NewGuideLotteryResultActivity
import com.caldetia.android.ui.messageCenter.dialog.ChatListDialog
import com.caldetia.android.ui.noble.dialog.NobleExplainDialog
import com.caldetia.android.ui.order.dialog.OrderComplaintDetailDialog
import com.caldetia.android.ui.order.dialog.OrderRefuseReasonDialog
import com.caldetia.android.ui.search.SearchActivity
import com.caldetia.android.ui.user.dialog.SubscribePlayerDialog
import com.caldetia.android.ui.user.view.UserServiceHeaderView2
import com.caldetia.android.ui.userCenter.apply.ApplyPlayerActivity
import com.caldetia.android.ui.userCenter.apply.NewPlayerCenterActivity
import com.caldetia.android.ui.userCenter.newplayer.DetailsRewardsActivity
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.videoRoom.dialog.LiveRoomStreamInfoDialog
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.ScrollToBottomRunnable2
import com.caldetia.android.ui.voiceRoom.RoomMusicHelper
import com.caldetia.android.ui.voiceRoom.dialog.VoiceMusicDialog
import com.caldetia.android.ui.wallet.fragment.NewTopUpFragment
import org.greenrobot.eventbus.EventBus
import tracking.ClickTracker

/**
 * Click listener shared by several screens; [type] picks the handler and [target] is the
 * screen, dialog or binding it acts on.
 */
class MultiClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Branches are not in numeric order; every value from 0 to 18 has its own branch, and any
        // other value, negatives included, goes to the else branch.
        when (type) {
            2 -> {
                val activity = target as EditProfileActivity
                ClickTracker.trackViewClick(view)
                val curUserInfo = activity.editProfileViewModel.userProfile.value
                // If the profile is not loaded yet or has no avatar, the click is tracked and the
                // method returns without opening the photo options.
                val urls = curUserInfo?.avatar ?: return
                activity.albumPresenterImpl.showPhotoOptions(urls)
            }

            7 -> {
                val activity = target as NewGuideLotteryResultActivity
                ClickTracker.trackViewClick(view)
                activity.finish()
            }

            13 -> {
                // ActivityApplyPlayerBinding has no ivBindPhoneRight and nothing constructs this kind.
            }

            14 -> {
                val activity = target as NewPlayerCenterActivity
                ClickTracker.trackViewClick(view)
                activity.startActivity(Intent(activity, DetailsRewardsActivity::class.java))
            }

            4 -> {
                val fragment = target as HomeFragment
                ClickTracker.trackViewClick(view)
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                fragment.requireContext().apply {
                    startActivity(Intent(this, SearchActivity::class.java))
                }
            }

            11 -> {
                val dialog = target as SubscribePlayerDialog
                ClickTracker.trackViewClick(view)
                dialog.tryHide()
            }

            12 -> {
                val view1 = target as UserServiceHeaderView2
                ClickTracker.trackViewClick(view)
                // The callback is nullable; with none set, the click is only tracked.
                view1.onClickAllServiceComment?.invoke()
            }

            8 -> {
                val dialog = target as ChatListDialog
                ClickTracker.trackViewClick(view)
                dialog.tryHide()
            }

            9 -> {
                val dialog = target as NobleExplainDialog
                ClickTracker.trackViewClick(view)
                dialog.tryHide()
            }

            10 -> {
                val dialog = target as OrderComplaintDetailDialog
                ClickTracker.trackViewClick(view)
                // The DismissEvent goes to EventBus's default bus before tryHide is called on this
                // dialog.
                EventBus.getDefault().post(OrderRefuseReasonDialog.DismissEvent())
                dialog.tryHide()
            }

            1 -> {
                val activity = target as OrderNotificationActivity
                ClickTracker.trackViewClick(view)
                // Type 1 always passes the channel name WHATSAPP.
                activity.updateNotificationSetting("WHATSAPP")
            }

            0 -> {
                val activity = target as ChatNoticeSettingActivity
                ClickTracker.trackViewClick(view)
                // A selected switch sends false and reports close; an unselected one sends true
                // and reports open. This branch does not change isSelected itself.
                if (activity.mViewBinding.switchIcon.isSelected) {
                    activity.viewModel.setSmsNotify(false)
                    f_2.reportWithTwoParams("close", "action", "PRIVATE_MSG_SMS_SWITCH_CLICK", "action", "close")
                } else {
                    activity.viewModel.setSmsNotify(true)
                    f_2.reportWithTwoParams("open", "action", "PRIVATE_MSG_SMS_SWITCH_CLICK", "action", "open")
                }
            }

            6 -> {
                val fragment = target as ChangePhoneNumberFragment
                ClickTracker.trackViewClick(view)
                g_2.report("CHANGE_PHONE_MODIFY_CLICK")
                // callback is nullable, so with none set the branch only tracks and reports the
                // click.
                fragment.callback?.invoke()
            }

            5 -> {
                val dialog = target as KolMakeOrderConfirmDialog
                ClickTracker.trackViewClick(view)
                // The confirm callback runs before the dialog hides; if it is null, the dialog
                // still hides.
                dialog.onConfirmListener?.invoke()
                dialog.tryHide()
            }

            16 -> {
                val activity = target as WebActivity
                ClickTracker.trackViewClick(view)
                activity.finish()
            }

            3 -> {
                val binding = target as LayoutFriendUserDetailHeaderBinding
                ClickTracker.trackViewClick(view)
                // Passes the click on to coverAvatar, so whatever listener that view has handles
                // it.
                binding.coverAvatar.performClick()
            }

            17 -> {
                val activity = target as PersonVoiceRoomActivity
                ClickTracker.trackViewClick(view)
                // The scroll runnable goes onto seatList's message queue, so it runs in a later
                // pass of the UI loop rather than inside this click.
                activity.binding.seatList.post(ScrollToBottomRunnable2(activity))
            }

            18 -> {
                val dialog = target as VoiceMusicDialog
                ClickTracker.trackViewClick(view)
                // Releases RoomMusicHelper's playback without hiding the dialog.
                RoomMusicHelper.release()
            }

            15 -> {
                val dialog = target as LiveRoomStreamInfoDialog
                ClickTracker.trackViewClick(view)
                // With no stream data, nothing is copied, no toast appears and the dialog stays
                // open.
                if (dialog.streamUrlData != null) {
                    // If pushUrlPart1 is A and pushUrlPart2 is B, the copied text is the first
                    // label followed by A, then on a new line the second label followed by B.
                    val info = getLitaString(R.string.live_room_stream_info) + dialog
                        .streamUrlData?.pushUrlPart1 + "\n" + getLitaString(R.string.live_room_stream_info2) + dialog.streamUrlData?.pushUrlPart2

                    val clipboardManager = Utils.getApp()
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The app's package name is only the clip's label; info is the text that gets
                    // copied.
                    val clipData = ClipData.newPlainText(Utils.getApp().packageName, info)
                    clipboardManager.setPrimaryClip(clipData)
                    // The toast and the hide happen only after setPrimaryClip has returned.
                    AppToast.showResource(R.string.live_copy_success)
                    dialog.tryHide()
                }
            }

            else -> {
                // Every type outside 0 to 18 lands here, so the target must be a NewTopUpFragment;
                // fragment.context is nullable and is passed on as it is.
                val fragment = target as NewTopUpFragment
                ClickTracker.trackViewClick(view)
                FirstRechargeHelper.popLotteryPage(fragment.context, "top_up")
                // The banner click is logged with fixed ids and a null middle argument, after the
                // lottery page has been requested.
                LoggerUtils.logAllBannerClick("topup", null, "newbee_retopup_lottery")
            }
        }
    }
}
