/*
 * Routes a view click to a screen-specific action chosen by an integer fixed at construction: ids
 * 0 to 14 each select a branch, and any other id reaches the fallback. The caller pairs an id with
 * a target object of the matching type. onClick casts target to that type, so a mismatched pair
 * throws ClassCastException at click time rather than at construction. Most branches record the
 * click with ClickTracker before acting, while id 5 and the fallback hand the view to a static
 * handler instead.
 */
package com.caldetia.android.test.developer

import com.caldetia.android.R
import android.content.Context
import android.content.Intent
import android.view.View
import com.caldetia.android.databinding.ActivityNewUserBulkSendingBinding
import com.caldetia.android.ui.blocked.BlockedAccountsActivity
import com.caldetia.android.ui.chat.adapter.ActionHandler2
import com.caldetia.android.ui.chat.voicechat.FloatingVideoRoomView
import com.caldetia.android.ui.chat.voicechat.VoiceChatFlags
import com.caldetia.android.ui.editProfile.EditAudioActivity
import com.caldetia.android.ui.editProfile.EditProfileActivity
import com.caldetia.android.ui.flashOrder.OrderRequestActivity
import com.caldetia.android.ui.greeting.AutoGreetingActivity
import com.caldetia.android.ui.home.view.HomeSkillGuideView
import com.caldetia.android.ui.order.view.MakeOrderHintTextView
import com.caldetia.android.ui.score.view.ScoreLevelView
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.userCenter.apply.NewPlayerBCenterActivity
import com.caldetia.android.ui.userCenter.newplayer.DetailsRewardsActivity
import com.caldetia.android.ui.userCenter.newplayer.PlayerCenterVideoLearnActivity
import com.caldetia.android.ui.utils.PermissionHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.dialog.LivePermissionDialog
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.web.RecordAudioActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity
import im.ImMessageSender
import tracking.ClickTracker

/**
 * Shared click listener; [clickingId] selects which screen's click action runs on [target].
 */
class MultiClickListener2(@JvmField val target: Any, clickingId: Int) :
    View.OnClickListener {
    /**
     * Read on every click; since it is a val, one listener instance always takes the same branch.
     */
    @JvmField
    val clickingId: Int

    init {
        this.clickingId = clickingId
    }

    override fun onClick(view: View) {
        when (clickingId) {
            // Ids 0 and 1 differ only in the target type the cast requires; both just close that
            // activity.
            0 -> {
                val activity = target as DeveloperRoomListActivity
                ClickTracker.trackClick(view)
                activity.finish()
                return
            }
            1 -> {
                val activity = target as BlockedAccountsActivity
                ClickTracker.trackClick(view)
                activity.finish()
                return
            }
            2 -> {
                val actionHandler = target as ActionHandler2
                ClickTracker.trackClick(view)
                actionHandler.onLineClick()
                return
            }
            3 -> {
                val binding = target as ActivityNewUserBulkSendingBinding
                ClickTracker.trackClick(view)
                binding.btnSend.performClick()
                return
            }
            4 -> {
                // Typed as Context because only startActivity is needed, but the cast still
                // requires an EditProfileActivity target.
                val context: Context = target as EditProfileActivity
                ClickTracker.trackClick(view)
                // The in-call check comes first, so when a call and a floating video room are both
                // active the user sees the call message. The audio editor opens only when neither
                // is active.
                if (VoiceChatFlags.isInCall) {
                    AppToast.show(ResourceUtil.getString(R.string.in_call_cannot_start))
                } else if (FloatingVideoRoomView.isRoomShowing()) {
                    AppToast.show(ResourceUtil.getString(R.string.in_video_room_cannot_start))
                } else {
                    context.startActivity(Intent(context, EditAudioActivity::class.java))
                }
                return
            }
            5 -> {
                // No ClickTracker call here; the target and view go unchanged to the static
                // handler.
                OrderRequestActivity.onRightTitleClick(target as OrderRequestActivity, view)
                return
            }
            6 -> {
                val guideView = target as HomeSkillGuideView
                ClickTracker.trackClick(view)
                // The guide callback is optional; when it is unset, the click is only tracked.
                // The view's last touch point is passed as the click point.
                guideView.onGuideBoundClick?.invoke(guideView.downX, guideView.downY)
                return
            }
            7 -> {
                val hintView = target as MakeOrderHintTextView
                ClickTracker.trackClick(view)
                hintView.hideHandler.removeCallbacksAndMessages(0)
                hintView.setVisible(false)
                return
            }
            8 -> {
                val scoreLevelView = target as ScoreLevelView
                ClickTracker.trackClick(view)
                // The same benefit-detail call appears in SwitchClickListener2 id 6, but there
                // with 2 instead of 3.
                scoreLevelView.openBenefitDetail(3)
                return
            }
            9 -> {
                val fragment = target as UserCenterFragment
                ClickTracker.trackClick(view)
                // requireContext throws if the fragment is no longer attached when the click
                // arrives.
                fragment.startActivity(Intent(fragment.requireContext(), AutoGreetingActivity::class.java))
                return
            }
            10 -> {
                val context: Context = target as NewPlayerBCenterActivity
                ClickTracker.trackClick(view)
                context.startActivity(Intent(context, DetailsRewardsActivity::class.java))
                return
            }
            11 -> {
                val activity = target as PlayerCenterVideoLearnActivity
                ClickTracker.trackClick(view)
                activity.handleBack()
                return
            }
            12 -> {
                val dialog = target as LivePermissionDialog
                ClickTracker.trackClick(view)
                // When gallery permission is already held, the click is only tracked and nothing
                // is requested.
                if (!PermissionHelper.hasGalleryPermission()) {
                    val utils = PermissionHelper.requestReadGallery()
                    utils.rationale(androidx.media3.common.i_2(1))
                    val activity = dialog.activity
                    // The safe call makes manager null when the dialog has no activity; the
                    // callback receives both values together with the dialog.
                    val manager = dialog.activity?.supportFragmentManager
                    utils.callback(com.caldetia.android.ui.videoRoom.dialog.PermissionRefreshCallbackTwo(dialog, activity, manager))
                    // The rationale and callback are set on the same request object before
                    // request, so they apply to this request.
                    utils.request()
                }
                return
            }
            13 -> {
                val activity = target as RecordAudioActivity
                ClickTracker.trackClick(view)
                activity.applyState(RecordAudioActivity.AudioState.STAY)
                return
            }
            14 -> {
                // The channel is left before finish is called, both on the same activity instance.
                val roomActivity: VoiceRoomActivity = target as VoiceRoomActivity
                ClickTracker.trackClick(view)
                roomActivity.leaveChannel(3)
                roomActivity.finish()
            }
            else -> {
                // Reached by every id outside 0 to 14, negatives included; the target must then be
                // an ImMessageSender or the cast throws.
                ImMessageSender.onChatNoticeClick(target as ImMessageSender, view)
                return
            }
        }
    }
}
