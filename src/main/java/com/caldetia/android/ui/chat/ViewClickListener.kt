/*
 * Handles clicks for many unrelated screens: the int kind picks a branch, and target is cast to
 * the type that branch expects. Most branches record the click with ClickTracker and then call one
 * method on the target. Kind 10 hands both tracking and handling to LotteryDialog.handleClick, and
 * any kind other than 0 to 10 is treated as the withdrawal confirm fragment. If a kind is paired
 * with the wrong target type, a ClassCastException is thrown when the click happens, not when the
 * listener is built.
 */
package com.caldetia.android.ui.chat

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.caldetia.android.data.body.EditRoomInfoBody
import com.caldetia.android.databinding.FragmentSetNewPasswordBinding
import com.caldetia.android.ui.chat.fragment.ChatHomeFragment
import com.caldetia.android.ui.comment.CommentActivity
import com.caldetia.android.ui.messageCenter.ChatListFragment
import com.caldetia.android.ui.moment.activity.MomentFullScreenActivity
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.order.NewRefundDialog
import com.caldetia.android.ui.skill.AddSkillAllGameActivity
import com.caldetia.android.ui.update.AppUpdateDialog
import com.caldetia.android.ui.user.view.UserDetailBlockView
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.LotteryDialog
import com.caldetia.android.ui.videoRoom.help.VideoRoomHelper
import com.caldetia.android.ui.voiceRoom.SetRoomWelcomeActivity
import com.caldetia.android.ui.wallet.fragment.WithdrawalAccountConfirmFragment
import kotlinx.coroutines.Dispatchers
import tracking.ClickTracker

/**
 * The kind value and the target type must match the table in onClick. For example, kind 4 requires
 * a ChatListFragment.
 */
class ViewClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as PicturePreviewActivity
                ClickTracker.trackViewClick(v)
                activity.finish()
            }
            1 -> {
                val fragment = target as ChatHomeFragment
                ClickTracker.trackViewClick(v)
                // The video room starts only when anchorLiveInfo is non-null and its check()
                // returns true; "chat_page" is passed as the source.
                fragment.anchorLiveInfo?.takeIf {
                    it.check()
                }?.let {
                    VideoRoomHelper.instance.startVideoRoom(
                        fragment.requireContext(),
                        fragment.viewLifecycleOwner,
                        fragment.childFragmentManager,
                        it.roomId,
                        "chat_page",
                        null,
                        fragment
                    )
                }
            }
            2 -> {
                val activity = target as CommentActivity
                ClickTracker.trackViewClick(v)
                // Passing RESULT_CANCELED with an empty Intent lets the caller tell a back tap
                // from a real result.
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
            }
            3 -> {
                val binding = target as FragmentSetNewPasswordBinding
                ClickTracker.trackViewClick(v)
                // Setting null text clears the verification code field.
                binding.verifyCodeInput.setText(null)
            }
            4 -> {
                val fragment = target as ChatListFragment
                ClickTracker.trackViewClick(v)
                fragment.onScrolledTop(false)
            }
            5 -> {
                val activity = target as MomentFullScreenActivity
                ClickTracker.trackViewClick(v)
                activity.openAuthorProfile()
            }
            6 -> {
                val dialog = target as NewRefundDialog
                ClickTracker.trackViewClick(v)
                // a translucent confirm view means the dialog is not ready to submit
                if (!(dialog.binding.tvConfirm.alpha < 1f)) {
                    dialog.onResult?.invoke(dialog.binding.ivSecondCheck.isSelected)
                    dialog.tryHide()
                }
            }
            7 -> {
                val activity = target as AddSkillAllGameActivity
                ClickTracker.trackViewClick(v)
                activity.finish()
            }
            8 -> {
                val fragment = target as AppUpdateDialog
                ClickTracker.trackViewClick(v)
                // If the dialog is no longer attached to an activity, the click does nothing.
                fragment.activity?.let {
                    ActivityUtil.startStoreMarket(it)
                }
            }
            9 -> {
                val view = target as UserDetailBlockView
                ClickTracker.trackViewClick(v)
                // A null callback makes the click a no-op.
                view.onClickCancelBlockListener?.invoke()
            }
            10 -> {
                // Unlike the other branches, this one makes no ClickTracker call here.
                LotteryDialog.handleClick(target as LotteryDialog, v)
            }
            11 -> {
                val activity = target as SetRoomWelcomeActivity
                ClickTracker.trackViewClick(v)
                val text = activity.binding.nameInput.text.toString()
                // Nothing is sent while the input is empty or the room data is not loaded.
                if (!TextUtils.isEmpty(text) && activity.roomData != null) {
                    val type = activity.type
                    // Type 0 sends the welcome text request. Type 1 edits the room info with the
                    // text and room id. Any other type does nothing.
                    if (type == 0) {
                        ApiRequestCompatHelper.instance.sendHttpRequest(
                            ApiRequestCompatHelper.instance.scope,
                            Dispatchers.Main,
                            com.caldetia.android.ui.voiceRoom.WelcomeTextRequest(activity, text),
                            com.caldetia.android.ui.voiceRoom.WelcomeTextCallback(activity, text)
                        )
                    } else if (type == 1) {
                        val body = EditRoomInfoBody()
                        body.welcomeTextChat = text
                        body.roomId = activity.roomData!!.roomId
                        val request = com.caldetia.android.ui.voiceRoom.EditRoomInfoRequest(body)
                        // Both requests run in the helper's scope on Dispatchers.Main, with a
                        // callback that receives the activity and the text.
                        ApiRequestCompatHelper.instance.sendHttpRequest(
                            ApiRequestCompatHelper.instance.scope,
                            Dispatchers.Main,
                            request,
                            com.caldetia.android.ui.voiceRoom.ChatWelcomeTextCallback(activity, text)
                        )
                    }
                }
            }
            else -> {
                // Every kind above 10, and every negative kind, lands here, so the target must be
                // a WithdrawalAccountConfirmFragment.
                val fragment = target as WithdrawalAccountConfirmFragment
                ClickTracker.trackViewClick(v)
                fragment.onConfirmClick?.invoke()
            }
        }
    }
}
