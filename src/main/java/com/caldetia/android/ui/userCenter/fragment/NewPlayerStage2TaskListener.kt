/*
 * Routes clicks from the stage-two new player center into dialogs, actions and view model calls.
 * Task clicks fill in one guide dialog that the fragment keeps and reuses. Weekly items with
 * status "received" run their action, while "completed" ones ask the view model to award that
 * week. Tasks with status "received" ask it to begin the task. The two nested callbacks run after
 * those calls and return early if the host activity is gone or finishing; otherwise they post
 * their UI work through runOnUI, where the award callback marks the item, shows the reward dialog
 * and refreshes the page held in fragmentRef, and the begin callback runs the task's action.
 */
package com.caldetia.android.ui.userCenter.fragment

import com.caldetia.android.R
import com.caldetia.android.ui.userCenter.apply.GetRewardGemsDialog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.base.ResultCallback
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.data.model.NPTAwardTask
import com.caldetia.android.data.model.NPTTaskBegin
import com.caldetia.android.data.model.NPTWeeklyItem
import com.caldetia.android.data.model.NPTWeeklyTask
import com.caldetia.android.ui.userCenter.apply.NewGuidePlayWithDialog
import com.caldetia.android.ui.userCenter.newplayer.NewPlayerBCenterFragment
import com.caldetia.android.ui.userCenter.newplayer.NewPlayerCenterViewModel
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.ThreadExecutor
import com.vallavan.action.ActionUtils
import kotlin.jvm.internal.Ref

/**
 * The fragment owns the dialogs and view model shared by every click, while fragmentRef holds the
 * page to refresh after an award; its element may be null, in which case that refresh is skipped.
 */
class NewPlayerStage2TaskListener(
    private val fragment: NewPlayerCenterStage2Fragment,
    private val fragmentRef: Ref.ObjectRef<NewPlayerBCenterFragment>
) :
    NewPlayerBCenterFragment.TaskListener {
    override fun onTaskClick(task: NPTWeeklyTask?) {
        // A null task or null fields become empty strings, so the dialog is still shown, with
        // blank content.
        val icon: String = task?.icon ?: ""
        val title: String = task?.name ?: ""
        val desc: String = task?.tip ?: ""
        // Created lazily on the first click and stored on the fragment, so later clicks reuse it
        // and only replace its text.
        if (fragment.guideDialog == null) {
            fragment.guideDialog = NewGuidePlayWithDialog()
        }
        fragment.guideDialog?.apply {
            iconUrl = icon
            this.title = title
            this.desc = desc
        }
        fragment.guideDialog?.tryShow(fragment.childFragmentManager)
    }

    override fun onWeeklyItemClick(item: NPTWeeklyItem?) {
        // A null item gives a null status and falls to the else branch, so nothing happens.
        when (item?.status) {
            "received" -> {
                ActionUtils.doAction(fragment.requireContext(), item?.action)
            }
            "completed" -> {
                fragment.viewModel.apply {
                    // The award request carries only the week number, for example weekNth 2
                    // becomes NPTAwardTask(null, 2).
                    awardNptTask(
                        NPTAwardTask(null, item?.weekNth),
                        AwardClaimCallback(item, fragment, fragmentRef)
                    )
                }
            }
            else -> {
                //不处理
            }
        }
    }

    override fun onTaskReceive(task: NPTWeeklyTask?) {
        // The task's action is not run here; it runs only after the begin call reports a result,
        // in TaskBeginCallback.
        when (task?.status) {
            "received" -> {
                fragment.viewModel.apply {
                    beginNptTask(
                        NPTTaskBegin(task?.taskId),
                        TaskBeginCallback(fragment, task)
                    )
                }

            }
            else -> {
                //不处理
            }
        }
    }

    class AwardClaimCallback(
        private val item: NPTWeeklyItem?,
        private val fragment: NewPlayerCenterStage2Fragment,
        private val fragmentRef: Ref.ObjectRef<NewPlayerBCenterFragment>,
    ) : ResultCallback<SimpleResponse> {
        override fun onResult(result: SimpleResponse?) {
            (fragment.activity ?: return).also {
                if (ActivityUtil.isFinishing(it)) {
                    return
                }
            }
            ThreadExecutor.runOnUI {
                // Marked awarded before the dialog shows, so the refreshed page below sees the new
                // status. The dialog is created once and reused; only its text is replaced.
                item?.status = "awarded"
                if (fragment.rewardDialog == null) {
                    fragment.rewardDialog = GetRewardGemsDialog()
                }
                fragment.rewardDialog?.apply {
                    // A missing award amount shows as an empty string.
                    rewardAmount = item?.award ?: ""
                    body = ResourceUtil.getString(R.string.new_player_task_cash_title)
                    tryShow(fragment.childFragmentManager)
                }
                // The week's page shows the awarded item; a null task counts as not finished.
                fragmentRef.element?.apply {
                    weeklyItem = item
                    isFinishStateOne = fragment.task?.isOnceTimeItemsFinish ?: false
                    refreshContent()
                }
            }
        }

        override fun onError(error: Throwable?) {
        }
    }

    class TaskBeginCallback(
        private val fragment: NewPlayerCenterStage2Fragment,
        private val task: NPTWeeklyTask?
    ) :
        ResultCallback<SimpleResponse> {
        override fun onResult(result: SimpleResponse?) {
            // Same guard as the award callback, and the activity read here is the one later passed
            // to the action.
            val activity = fragment.activity ?: return
            if (com.caldetia.android.ui.utils.ActivityUtil.isFinishing(activity)) {
                return
            }
            ThreadExecutor.runOnUI {
                ActionUtils.doAction(activity, task?.action)
            }
        }

        override fun onError(error: Throwable?) {
        }
    }
}
