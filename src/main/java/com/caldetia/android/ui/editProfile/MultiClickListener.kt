/*
 * Handles clicks for many unrelated screens with one class: the id given at construction selects a
 * branch. That branch casts the untyped host to its expected type, records the click with
 * ClickTracker and then acts on the host. Most branches finish, hide or invoke a callback. The
 * save, recording-stop and celebration branches first check the host's current state. Any id
 * outside 0 to 10 reaches the last branch, so a wrongly paired host and id throws
 * ClassCastException at click time.
 */
package com.caldetia.android.ui.editProfile

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.R
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.friends.FriendUserDetailActivity
import com.caldetia.android.ui.home.adapter.NewRecommendPlayerViewHolder
import com.caldetia.android.ui.home.view.HomeHeaderView
import com.caldetia.android.ui.lottery.LotteryBenefitActivity
import com.caldetia.android.ui.moment.activity.NotificationsActivity
import com.caldetia.android.ui.noble.NobleCenterActivity
import com.caldetia.android.ui.skill.ServerPriceActivity
import com.caldetia.android.ui.user.view.UserDetailToolBar
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.web.RecordAudioActivity
import com.caldetia.android.ui.voiceRoom.AddSongActivity
import com.caldetia.android.ui.voiceRoom.CelebrationBatchTask
import com.caldetia.android.ui.voiceRoom.CelebrationInfoListener
import com.caldetia.android.ui.voiceRoom.EditSongActivity
import com.caldetia.android.ui.voiceRoom.dialog.RoomCelebrationInfoDialog
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomVipListDialog
import com.caldetia.android.databinding.ItemNewRecommendPlayerBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import tracking.ClickTracker

class MultiClickListener(val host: Any, val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                host as EditIntroActivity
                val NO_RESULT = EditIntroActivity.NO_RESULT
                ClickTracker.trackClick(v)
                val content = host.binding.nameInput.text?.toString()
                // Null or empty text does nothing: no progress and no save. Whitespace-only text
                // still passes, because isNullOrEmpty does not trim.
                if (!content.isNullOrEmpty()) {
                    // Progress is shown on the main thread before the work moves to the IO
                    // dispatcher. This branch never hides it, so saveData or its caller has to.
                    host.showProgress()
                    // Because the job belongs to lifecycleScope, it is cancelled when the
                    // activity's lifecycle is destroyed, which can interrupt a save in progress.
                    host.lifecycleScope.launch(Dispatchers.IO) {
                        host.saveData(content)
                    }
                }
            }
            1 -> {
                host as FriendUserDetailActivity
                ClickTracker.trackClick(v)
                // The follow action is delegated to the helper with the host's userId, so any
                // follow state and requests are handled there, not here.
                host.followActionHelper.value.onClickFollowPlayer(host.userId, true)
            }
            2 -> {
                host as ItemNewRecommendPlayerBinding
                val defaultPosition = NewRecommendPlayerViewHolder.defaultPosition
                ClickTracker.trackClick(v)
                // performClick runs whatever listener levelIcon has, so tapping this view behaves
                // exactly like tapping the level icon.
                host.levelIcon.performClick()
            }
            3 -> {
                host as HomeHeaderView
                val DEFAULT_VALUE = HomeHeaderView.DEFAULT_VALUE
                ClickTracker.trackClick(v)
                // The safe call means a missing listener makes this a tracked click with no
                // effect.
                host.onClickVoiceEntryListener?.invoke()
            }
            4 -> {
                host as LotteryBenefitActivity
                ClickTracker.trackClick(v)
                host.startLottery()
            }
            5 -> {
                host as NotificationsActivity
                val initialPage = NotificationsActivity.initialPage
                ClickTracker.trackClick(v)
                host.finish()
            }
            6 -> {
                host as ServerPriceActivity
                val DEFAULT_VALUE = ServerPriceActivity.DEFAULT_VALUE
                ClickTracker.trackClick(v)
                host.finish()
            }
            7 -> {
                host as UserDetailToolBar
                val NONE = UserDetailToolBar.INITIAL_STATE
                ClickTracker.trackClick(v)
                host.onClickMore?.invoke()
            }
            8 -> {
                host as RecordAudioActivity
                val defaultIndex = RecordAudioActivity.defaultIndex
                ClickTracker.trackClick(v)
                // Recording stops before the length check, so audioSeconds holds the final
                // duration. For example, 2 seconds gives STAY plus the too-short toast, while 3
                // seconds gives SUSPEND.
                host.stopRecording()
                if (host.audioSeconds < 3) {
                    host.applyState(RecordAudioActivity.AudioState.STAY)
                    AppToast.showResource(R.string.error_recording_too_short)
                } else {
                    host.applyState(RecordAudioActivity.AudioState.SUSPEND)
                }
            }
            9 -> {
                host as EditSongActivity
                ClickTracker.trackClick(v)
                host.startActivity(
                    Intent(
                        host,
                        AddSongActivity::class.java
                    )
                )
            }
            10 -> {
                host as RoomCelebrationInfoDialog
                val defaultCode = RoomCelebrationInfoDialog.defaultCode
                ClickTracker.trackClick(v)
                // Only an exact true counts. A null celebration or a false hasEndAuth takes the
                // join path.
                if (host.celebration?.hasEndAuth == true) {
                    // With no callback, no dialog is shown, but the close event is still logged
                    // below.
                    host.callback?.let {
                        val celebration = host.celebration
                        // The callback must be a CelebrationInfoListener or this cast throws; its
                        // activity supplies the fragment manager the notice dialog uses.
                        val listener = it as CelebrationInfoListener
                        val activity = listener.activity
                        // The CelebrationBatchTask is handed to the dialog rather than run here.
                        // It is shown on the activity's fragment manager, not this dialog's, so it
                        // outlives the tryHide below.
                        CommonDialog.show(
                            activity.supportFragmentManager,
                            ResourceUtil.getString(R.string.notice_title),
                            null,
                            false,
                            false,
                            ResourceUtil.getString(R.string.activity_end),
                            activity.getString(R.string.cancel),
                            CelebrationBatchTask(listener, celebration!!),
                            null
                        )
                    }
                    // Missing celebration fields are logged as empty strings rather than skipped.
                    LoggerUtils.logChatroomEventOngoingPopClick(
                        host.celebration?.getBatchKey() ?: "",
                        roomId = host.celebration?.getRoomId() ?: "",
                        eventType = host.celebration?.getCelebrationType() ?: "",
                        action = "close"
                    )
                } else {
                    LoggerUtils.logChatroomEventOngoingPopClick(
                        host.celebration?.getBatchKey() ?: "",
                        roomId = host.celebration?.getRoomId() ?: "",
                        eventType = host.celebration?.getCelebrationType() ?: "",
                        action = "join"
                    )
                }
                // Hiding happens on both paths, after logging, whether or not a notice dialog was
                // opened.
                host.tryHide()
            }
            else -> {
                host as VoiceRoomVipListDialog
                ClickTracker.trackClick(v)
                // The extra true argument separates this launch from the similar vip_seat launch
                // elsewhere. It comes before tryHide so requireContext still has an attached
                // fragment.
                NobleCenterActivity.Launcher.start(
                    host.requireContext(),
                    host.roomId,
                    true,
                    source = "vip_seat"
                )
                host.tryHide()
            }
        }
    }
}
