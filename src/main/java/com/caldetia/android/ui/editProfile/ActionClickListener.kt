/*
 * Routes a view click to one of several screen-specific actions chosen by the actionId given at
 * construction, treating the untyped target as the class that action expects. Each branch casts
 * target when the click happens, so a target that does not match its id throws ClassCastException.
 * Most branches first record the click with ClickTracker and then call a method of the target; ids
 * 1, 3, 4 and 5 instead pass the view to a method on the target or its class. Any unlisted id
 * falls through to a RecordDialog branch that records, stops, prepares or halts audio depending on
 * the dialog's state.
 */
package com.caldetia.android.ui.editProfile

import com.caldetia.android.R
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.media3.common.b0_2
import app.room.event.RoomEvent
import tracking.ClickTracker
import com.caldetia.android.ui.coupon.MyCouponActivity
import com.caldetia.android.ui.flashOrder.FlashOrderActivity
import com.caldetia.android.ui.gift.BaseHorizontalGiftDialog
import com.caldetia.android.ui.greeting.AutoGreetingActivity
import com.caldetia.android.ui.login.fragment.SetPasswordFragment
import com.caldetia.android.ui.order.grabbing.FlashOrderSettingActivity
import com.caldetia.android.ui.rate.GooglePlayRateNewActivity
import com.caldetia.android.ui.score.LastWeekScoreActivity
import com.caldetia.android.ui.user.view.UserDetailHeaderView
import com.caldetia.android.ui.userCenter.apply.IdentityVerificationActivity
import com.caldetia.android.ui.userCenter.apply.SelectIdentityMethodsDialog
import com.caldetia.android.ui.videoRoom.dialog.online.VideoRoomContributionFragment
import com.caldetia.android.ui.videoRoom.viewmodel.VideoRoomViewModel
import com.caldetia.android.ui.view.ToastHelper
import com.caldetia.android.ui.vipcenter.VipCenterActivity
import com.caldetia.android.ui.voice.RecordDialog

/**
 * A reusable OnClickListener that delegates click events to specific actions
 * based on a provided `actionId`.
 */
class ActionClickListener(private val target: Any, private val actionId: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> (target as EditAudioActivity).let {
                ClickTracker.trackViewClick(v)
                it.setAudioState(EditAudioActivity.AudioState.RECORDED_SUSPEND)
            }
            1 -> FlashOrderActivity.onBackClick(target as FlashOrderActivity, v)
            2 -> (target as BaseHorizontalGiftDialog).let {
                ClickTracker.trackViewClick(v)
                // A fresh request id is generated before the combo is sent, and a null giftCount
                // sends a count of 1.
                it.viewModel.generateRequestId()
                it.sendCombo(it.viewModel.giftCount ?: 1)
            }
            3 -> (target as AutoGreetingActivity).saveData(v)
            4 -> SetPasswordFragment.onSubmitClick(target as SetPasswordFragment, v)
            5 -> FlashOrderSettingActivity.onExplainClicked(target as FlashOrderSettingActivity, v)
            6 -> (target as GooglePlayRateNewActivity).let {
                ClickTracker.trackViewClick(v)
                it.finish()
            }
            7 -> (target as LastWeekScoreActivity).let {
                ClickTracker.trackViewClick(v)
                it.finish()
            }
            8 -> (target as UserDetailHeaderView).let {
                ClickTracker.trackViewClick(v)
                VipCenterActivity.open(it.context)
            }
            // Here the target is a LayoutInflater, used only for its context to start the coupon
            // screen.
            9 -> (target as LayoutInflater).let {
                ClickTracker.trackViewClick(v)
                MyCouponActivity.Launcher.start(it.context)
            }
            // Id 11 is listed before 10, but a when over constants matches by value, so the order
            // has no effect. The gift dialog event carries false and null, and the dismiss
            // callback runs only if one is set.
            11 -> (target as VideoRoomContributionFragment).let {
                ClickTracker.trackViewClick(v)
                val vm = it.viewModel
                vm.postEvent(RoomEvent.ShowGiftDialog(false, null))
                it.dismissCallback?.invoke()
            }
            10 -> {
                val activity = target as IdentityVerificationActivity
                ClickTracker.trackViewClick(v)
                val dialog = SelectIdentityMethodsDialog()
                val fragmentManager: FragmentManager? = activity.supportFragmentManager
                if (fragmentManager != null) {
                    val transaction = fragmentManager.beginTransaction()
                    dialog.identityConfigs = activity.identityConfigList
                    transaction.add(dialog, "SelectIdentityMethodsDialog")
                    // commitAllowingStateLoss lets the add go ahead even after the activity has
                    // saved its state, at the cost of the dialog not coming back if that saved
                    // state is later restored.
                    transaction.commitAllowingStateLoss()
                    dialog.listener = b0_2(activity)
                }
            }
            else -> {
                // Every id not matched above, including negative values and values above 11,
                // treats target as a RecordDialog.
                val dialog = target as RecordDialog
                ClickTracker.trackViewClick(v)
                val player = dialog.player
                // Branches on the position of dialog.state within its enum, so reordering that
                // enum's constants changes which branch runs.
                when (dialog.state.ordinal) {
                    0 -> {
                        // Any playback timer and the player are stopped and reset first; failures
                        // here are only printed, so the recording attempt still follows.
                        try {
                            dialog.playbackTimer?.cancel()
                            dialog.playbackTimer = null
                            if (player.isPlaying) player.stop()
                            player.reset()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Start recording with source 3, falling back to source 0
                        try {
                            dialog.startRecording(3)
                            dialog.updateState(EditAudioActivity.AudioState.RECORDING)
                        } catch (e: Exception) {
                            try {
                                dialog.startRecording(0)
                                dialog.updateState(EditAudioActivity.AudioState.RECORDING)
                            } catch (e2: Exception) {
                                // If both sources fail, recording is stopped and the counter is
                                // cleared, and the state is left unchanged.
                                dialog.stopRecording()
                                dialog.elapsedSeconds = 0
                            }
                        }
                    }
                    1 -> {
                        dialog.stopRecording()
                        // Recordings shorter than 3 seconds are discarded
                        if (dialog.elapsedSeconds < 3) {
                            ToastHelper.show(R.string.recording_too_short)
                            dialog.audioUri = null
                            dialog.elapsedSeconds = 0
                            dialog.updateState(EditAudioActivity.AudioState.STAY)
                        }
                    }
                    3 -> {
                        val path = dialog.audioUri ?: ""
                        try {
                            player.reset()
                            player.setDataSource(path)
                            // prepareAsync returns before the player is ready, so this branch only
                            // loads the file; if loading throws, the error is printed and nothing
                            // plays.
                            player.prepareAsync()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    2 -> {
                        // Stops and resets playback while ignoring errors, then reports SUSPEND
                        // whether or not the cleanup succeeded.
                        try {
                            dialog.playbackTimer?.cancel()
                            dialog.playbackTimer = null
                            if (player.isPlaying) player.stop()
                            player.reset()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val state = EditAudioActivity.AudioState.SUSPEND
                        dialog.updateState(state)
                        dialog.updateState(state)
                    }
                    else -> {}
                }
            }
        }
    }
}
