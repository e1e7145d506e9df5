/*
 * Routes view clicks to screen handlers by a numeric action id fixed at construction. onClick
 * switches on actionId, casts the stored target to the type that id expects, records the click
 * with ClickTracker and then calls that target's handler. Each instance carries exactly one target
 * and one id, so the caller must pair them correctly: a target of the wrong type makes the cast
 * throw ClassCastException when the view is clicked. Any id outside 0 to 7 falls to the withdrawal
 * back branch.
 */
package com.caldetia.android.ui.applyService.activity

import android.view.View

import com.caldetia.android.event.CancelRandomMatchEvent
import com.caldetia.android.ui.editProfile.EditAudioActivity
import com.caldetia.android.ui.flashOrder.view.FlashOrderPlayerInfoHeaderView
import com.caldetia.android.ui.messageCenter.ChatListFragment
import com.caldetia.android.ui.moment.view.MomentDetailHeader
import com.caldetia.android.ui.random.RandomVoiceMatchActivity
import com.caldetia.android.ui.user.view.UserDetailBottomView
import com.caldetia.android.ui.videoRoom.start.LiveEditInfoActivity
import com.caldetia.android.ui.wallet.WithdrawalPayNowSetActivity

import tracking.ClickTracker

// Shared click listener; actionId selects which handler runs for the target object
class ActionClickListener2(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val a = target as UploadServiceScreenshotActivity
                ClickTracker.trackClick(v)
                a.pickImage.showDefaultPickDialog(a.supportFragmentManager)
            }
            1 -> {
                val a = target as EditAudioActivity
                ClickTracker.trackClick(v); a.handleBack()
            }
            // Id 2 hands the target, cast to a function, and the clicked view to a static helper
            // on the header view; this branch makes no ClickTracker call of its own.
            2 -> FlashOrderPlayerInfoHeaderView.invokeVoiceClick(target as () -> Unit, v)
            3 -> {} // Removed: ChatListFragment keeps handleReadAllClick private and nothing builds this listener with id 3.
            4 -> {
                val h = target as MomentDetailHeader
                // The safe call means that if no user click listener is set, the click is only
                // tracked.
                ClickTracker.trackClick(v); h.onUserClickListener?.onClick(v)
            }
            5 -> {
                val a = target as RandomVoiceMatchActivity
                // The cancel event is posted before onBackPressed, and the report tag is sent
                // last.
                ClickTracker.trackClick(v); CancelRandomMatchEvent.post(); a.onBackPressed()
                androidx.media3.common.g_2.report("COUPLE_VOICEMATCH_CLOSEBTN_CLICK")
            }
            6 -> {
                val v2 = target as UserDetailBottomView
                // If onClickFollow is null, the click is tracked and nothing else happens.
                ClickTracker.trackClick(v); v2.onClickFollow?.invoke()
            }
            7 -> {
                val a = target as LiveEditInfoActivity
                ClickTracker.trackClick(v); a.selectPage(1)
            }
            else -> {
                val a = target as WithdrawalPayNowSetActivity
                ClickTracker.trackClick(v); a.onBack()
            }
        }
    }
}
