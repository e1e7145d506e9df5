/*
 * Handles task taps and weekly item taps passed in through NewPlayerCenterFragment.TaskListener. A
 * task tap opens the guide dialog with the task's icon, name and tip, using empty strings for
 * missing values. An item marked "received" runs its action through ActionUtils, and one marked
 * "completed" claims the week's award; any other status or a null item is ignored.
 */
package com.caldetia.android.ui.userCenter.apply

import com.caldetia.android.R
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.NPTAwardTask
import com.caldetia.android.data.model.NPTWeeklyItem
import com.caldetia.android.data.model.NPTWeeklyTask
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.ui.userCenter.newplayer.NewPlayerCenterFragment
import com.caldetia.android.ui.utils.ResourceUtil
import com.vallavan.action.ActionUtils

class WeeklyTaskListener(
    private val activity: NewPlayerCenterActivity,
    private val fragment: NewPlayerCenterFragment
) :
    NewPlayerCenterFragment.TaskListener {
    override fun onTaskClick(task: NPTWeeklyTask?) {
        activity.showGuidePlayWithDialog(task?.icon ?: "", task?.name ?: "", task?.tip ?: "")
    }

    override fun onWeeklyItemClick(item: NPTWeeklyItem?) {
        val status = item?.status
        if ("received" == status) {
            ActionUtils.doAction(activity, item?.action)
        } else if ("completed" == status) {
            // The claim sends no task id, only the week number, the reverse of the once-time
            // claim.
            activity.mNewPlayerCenterViewModel.awardNptTask(NPTAwardTask(null, item?.weekNth), object :
                ResultCallback2<SimpleResponse> {
                override fun onError(e: Throwable?) {

                }

                // Replies that arrive after the activity is finishing or destroyed are dropped.
                override fun onResult(result: SimpleResponse?) {
                    val res = result as SimpleResponse?
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.runOnUiThread {
                            // The status is set first, so the item handed to the fragment below
                            // already reads "awarded".
                            item?.status = "awarded"
                            // new player task cash title
                            activity.showRewardGemsDialog(
                                item?.award ?: "",
                                ResourceUtil.getString(R.string.new_player_task_cash_reward)
                            )
                            // The fragment's content is refreshed with the awarded item.
                            fragment.apply {
                                weeklyItem = item
                                refreshContent()
                            }
                        }
                    }
                }
            })
        }
    }
}
