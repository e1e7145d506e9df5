/*
 * Runs as an ordered startup task that shows the weekly room-winner dialog at most once per
 * calendar week for the logged-in user. It finishes at once when the activity is gone, no user is
 * logged in, or the per-user stored pop time falls in the current week. Otherwise it fetches popup
 * info on an IO coroutine and switches to Main to show the dialog. Every path that shows no dialog
 * calls completeCurrent(). A shown dialog instead ends the task through
 * RoomWeekWinnerDismissListener when dismissed.
 */
package com.caldetia.android.ui.roomguide

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.orderly.OrderlyTask
import com.caldetia.android.MainActivity
import com.caldetia.android.data.model.WeekWinnerPopInfo
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.orderlyTask.OrderlyTaskType
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.DateUtils
import com.caldetia.android.ui.voiceRoom.dialog.RoomWeekWinnerDialog
import com.caldetia.android.utils.DataStoreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoomWeekWinnerTask(activity: MainActivity): OrderlyTask() {
    val activity: FragmentActivity = activity
    val enabled = false
    override fun start() {
        this.started = true
        // A finishing activity cannot host the dialog, so the queue is advanced right away.
        if (activity.isFinishing || activity.isDestroyed) {
            DialogOrderlyTask.getInstance().completeCurrent()
            return
        }
        if (!CurrentUserHelper.isLogin() ||
            DateUtils.isCurrentWeek(
                DataStoreUtils.getLong(
                    "ROOM_WEEK_WINNER_POP_TIME" + CurrentUserHelper.getCurrentUserId()
                )
            )
        ) {
            DialogOrderlyTask.getInstance().completeCurrent()
            return
        }

        // The coroutine is tied to the activity's lifecycle, so it is cancelled with the activity.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val weekWinnerResp =
                    ApiClient.getApiServiceV2().getWeekWinnerPopInfo(null).await()
                withContext(Dispatchers.Main) {
                    showWeekWinner(weekWinnerResp)
                }
            } catch (e: Throwable) {


                // NonCancellable lets completeCurrent still run after the scope was cancelled, so
                // the queue is not left waiting on this task.
                withContext(NonCancellable + Dispatchers.Main) {
                    DialogOrderlyTask.getInstance().completeCurrent()
                }

            }
        }
    }

    private fun showWeekWinner(weekWinnerResp: HttpResponse<WeekWinnerPopInfo>) {
        try {
            // Only an explicit true shows the dialog; false or null complete the task instead.
            if (weekWinnerResp.data.popup == true) {
                val dialog =
                    RoomWeekWinnerDialog.show(activity.supportFragmentManager, "home")
                // Here the task is completed by the dismiss listener, not by this method.
                dialog.setOnDismissListener(RoomWeekWinnerDismissListener())

            } else {
                DialogOrderlyTask.getInstance().completeCurrent()
            }
        } catch (e: Exception) {
            // Any exception while reading data or showing the dialog still advances the queue.
            DialogOrderlyTask.getInstance().completeCurrent()
        }
    }

    override fun getType(): OrderlyTaskType = OrderlyTaskType.ROOM_WEEK_WINNER
    /**
     * enabled is a constant false, so this task never reports itself as skippable.
     */
    override fun canSkip(): Boolean {
        return enabled
    }
}
