/*
 * Routes a view click to one of many screen-specific actions, chosen by the integer action given
 * at construction, so one View.OnClickListener class serves many unrelated screens. Each branch
 * casts target to the one type that branch expects, usually records the click with ClickTracker,
 * then calls into that object: it finishes an activity, opens a screen or dialog, requests
 * permissions or forwards to a callback. The action and target must match, because a mismatched
 * target makes the cast throw ClassCastException when the click happens, not when the listener is
 * built.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import tracking.ClickTracker
import com.blankj.utilcode.util.PermissionUtils
import com.caldetia.android.databinding.ActivityNewUserBulkSendingBinding
import com.caldetia.android.databinding.FragmentFunVoiceRoomRankListBinding
import com.caldetia.android.ui.coupon.dialog.ReceiveCouponActivity
import com.caldetia.android.ui.editProfile.EditNameActivity
import com.caldetia.android.ui.editProfile.EditProfileActivity
import com.caldetia.android.ui.flashOrder.OrderRequestActivity
import com.caldetia.android.ui.home.view.PlayerNotInterestGuideView
import com.caldetia.android.ui.login.fragment.BindMobileFragment
import com.caldetia.android.ui.lottery.LotteryNewActivity
import com.caldetia.android.ui.messageCenter.adapter.MessageActionListener
import com.caldetia.android.ui.order.adapter.PhotoAdapter
import com.caldetia.android.ui.player.FeaturedMomentsDetailActivity
import com.caldetia.android.ui.score.view.ScoreLevelView
import com.caldetia.android.ui.userCenter.apply.NewPlayerBCenterActivity
import com.caldetia.android.ui.userCenter.newplayer.PlayerCenterVideoLearnActivity
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.PermissionHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.dialog.LivePermissionDialog
import com.caldetia.android.ui.videoRoom.dialog.PermissionRefreshCallbackFour
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.view.GuideView
import com.caldetia.android.ui.view.web.RecordAudioActivity
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.dialog.UnlockEmojiDialog
import com.caldetia.android.ui.wallet.ExchangeCoinRuleActivity
import com.caldetia.android.ui.wallet.fragment.MyWalletFragment
import im.ImMessageSender
import permission.DefaultPermissionListener

/**
 * target is held as Any? and cast only inside onClick, so its type is checked on every click;
 * action picks the branch and never changes after construction.
 */
class ActivityClickListener(val target: Any?, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Every branch casts first, so a wrong target throws before the click is recorded.
                val handler = target as ActionHandler
                ClickTracker.onViewClicked(view)
                handler.onHighNaverClick()
            }

            1 -> {
                val activity: Activity = target as ReceiveCouponActivity
                ClickTracker.onViewClicked(view)
                activity.finish()
            }

            2 -> {
                val binding = target as ActivityNewUserBulkSendingBinding
                ClickTracker.onViewClicked(view)
                // This forwards the click to bottomLayout, so both run the same handler.
                binding.bottomLayout.performClick()
            }

            3 -> {
                val context: Context = target as EditProfileActivity
                ClickTracker.onViewClicked(view)
                context.startActivity(Intent(context, EditNameActivity::class.java))
            }

            4 -> {
                val activity = target as OrderRequestActivity
                // This case makes no ClickTracker call itself; the activity and the clicked view
                // go to the static OrderRequestActivity.onGirlsClick.
                OrderRequestActivity.onGirlsClick(activity, view)
            }

            5 -> {
                val view2: GuideView = target as PlayerNotInterestGuideView
                ClickTracker.onViewClicked(view)
                // The guide callback is nullable; it gets the guide's last touch point.
                view2.onGuideBoundClick?.invoke(view2.downX, view2.downY)
            }

            6 -> {
                val fragment = target as BindMobileFragment
                ClickTracker.onViewClicked(view)
                fragment.binding.enterPhoneNumber.setText("")
            }

            7 -> {
                val activity: Activity = target as LotteryNewActivity
                ClickTracker.onViewClicked(view)
                activity.finish()
            }

            8 -> {
                // The cast is to a nullable type, so a null target passes it and the safe call
                // below skips the callback, while tracking still runs.
                val listener = target as MessageActionListener?
                ClickTracker.onViewClicked(view)
                listener?.onRecommendMoreClicked()
            }

            9 -> {
                val adapter = target as PhotoAdapter
                ClickTracker.onViewClicked(view)
                adapter.listener.onAddPhotoClick()
            }

            10 -> {
                val activity = target as FeaturedMomentsDetailActivity
                ClickTracker.onViewClicked(view)
                // suffixWrapper may be null; then only the expand state is updated.
                activity.suffixWrapper?.expand()
                activity.updateExpandState(false)
            }

            11 -> {
                val view2 = target as ScoreLevelView
                ClickTracker.onViewClicked(view)
                // Benefit 4 is fixed for this control, whatever the current selection is.
                view2.openBenefitDetail(4)
            }

            12 -> {
                val activity: FragmentActivity = target as NewPlayerBCenterActivity
                ClickTracker.onViewClicked(view)
                val supportFragmentManager = activity.supportFragmentManager
                // The dialog takes its title, body and confirm label from string resources and a
                // null positive callback, so this code attaches no action to confirming.
                CommonDialog.show(
                    supportFragmentManager,
                    getLitaString(R.string.activity_dialog_title),
                    getLitaString(R.string.activity_dialog_content),
                    positiveButtonText = getLitaString(R.string.activity_dialog_confirm),
                    onClickPositiveButton = null
                )
            }

            13 -> {
                val activity = target as PlayerCenterVideoLearnActivity
                ClickTracker.onViewClicked(view)
                val completedLayout: LinearLayout = activity.mViewBinding.videoLearnCompletedLayout
                // The completion overlay is hidden first, then the video restarts through the same
                // binding.
                completedLayout.setVisible(false)
                activity.mViewBinding.videoView.startPlayLogic()
            }

            14 -> {
                val dialog = target as LivePermissionDialog
                ClickTracker.onViewClicked(view)
                // When PermissionHelper.isBigOf32() is true, individual manifest permissions are
                // requested, with separate media-read permissions for images and video; otherwise
                // group names that PermissionUtils maps to permission sets are passed.
                val permissionUtils = if (PermissionHelper.isBigOf32()) {
                    PermissionUtils.permission(
                        "android.permission.CAMERA",
                        "android.permission.RECORD_AUDIO",
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VIDEO"
                    )
                } else {
                    PermissionUtils.permission("CAMERA", "MICROPHONE", "STORAGE")
                }
                // The rationale listener and result callback are attached before request(), which
                // starts the request with whatever is configured at that point.
                permissionUtils.rationale(DefaultPermissionListener())
                val activity = dialog.activity
                // dialog.activity can be null when the dialog is not attached, so both the
                // activity and its fragment manager reach the callback as possibly null.
                val fragmentManager: FragmentManager? = dialog.activity?.supportFragmentManager
                permissionUtils.callback(PermissionRefreshCallbackFour(dialog, activity, fragmentManager))
                permissionUtils.request()
            }

            15 -> {
                val activity = target as RecordAudioActivity
                ClickTracker.onViewClicked(view)
                activity.finish()
            }

            // kind 16 removed: nothing constructs this kind and VoiceRoomActivity has no onActionClick

            17 -> {
                val dialog: BaseDialogFragment = target as UnlockEmojiDialog
                ClickTracker.onViewClicked(view)
                VipLevelHelper.getInstance()
                val context = view.context
                // Opens the SVip center with a fixed source tag, then hides this dialog; the
                // context comes from the clicked view, not from the dialog.
                ActivityUtil.startSVipCenterActivity(context, "svip_emjo")
                dialog.tryHide()
            }

            // kind 18 removed: nothing constructs this kind and FragmentFunVoiceRoomRankListBinding has no listStealthContent/listStealthCollapse

            19 -> {
                val activity: Activity = target as ExchangeCoinRuleActivity
                ClickTracker.onViewClicked(view)
                activity.finish()
            }

            20 -> {
                val fragment: Fragment = target as MyWalletFragment
                ClickTracker.onViewClicked(view)
                // fragment.activity is null when the fragment is not attached, so the back press
                // goes out only when a host activity exists.
                val activity: ComponentActivity? = fragment.activity
                activity?.onBackPressed()
            }

            else -> {
                // Any action value not matched above, including negative and unlisted numbers,
                // ends here, so target must be an ImMessageSender; the static handleClick does the
                // work and no tracking call is made here.
                val sender = target as ImMessageSender
                ImMessageSender.handleClick(sender, view)
            }
        }
    }
}
