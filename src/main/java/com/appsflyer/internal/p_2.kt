package com.appsflyer.internal

import com.caldetia.android.R
import com.caldetia.android.data.model.NPTScoreItem
import com.caldetia.android.ui.userCenter.apply.NewPlayerCenterActivity
import com.caldetia.android.ui.utils.ResourceUtil

/**
 * The app's merged runnable. R8 placed it in this AppsFlyer package, but it is no part of
 * AppsFlyer.
 *
 * Kind 1 runs on the new-player center after a score task's reward was claimed
 * (NewPlayerCenterScoreCallback): the growth-pack reward popup shows the task's icon and the item counts as
 * awarded. The item is the same object that the current task list holds, so the list is then
 * published again. Its observer (TaggedChangeObserver) then redraws the card of that item in its
 * "awarded" look, whichever of the two cards it is on: dimmed button, "already claimed" text and
 * the awarded frame.
 */
class p_2(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val data: Any) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val activity = target as NewPlayerCenterActivity
                val item = data as NPTScoreItem
                activity.showRewardDesDialog(item.icon ?: "", ResourceUtil.getString(R.string.growth_pack_title))
                item.status = "awarded"
                val tasks = activity.mNewPlayerCenterViewModel.nptTasks
                tasks.value?.let { tasks.value = it }
            }
        }
    }
}
