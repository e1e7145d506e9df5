/*
 * Does nothing once the host activity is finishing. Otherwise, unless the flag is true, it sets
 * the adapter footer, schedules a delayed adapter call and reports a show event.
 */
package com.caldetia.android.ui.chat.fragment

import androidx.media3.common.g_2
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.ThreadExecutor

internal fun ChatHomeFragment.updateQuickMessageState(showQuickMessageShow: Boolean?) {
    if (ActivityUtil.isFinishing(activity)) {
        return
    }
    // A null flag is treated like false.
    if (showQuickMessageShow != true) {
        // Footer only for non-friends; the list is refreshed shortly after.
        val adapter = chatAdapter
        adapter.showFooter = !chatUser.isFriendRelation()
        ThreadExecutor.runOnUIDelay(Runnable {
            adapter.dataList()
        }, 200)
        g_2.report("NEW_QUICK_MSG_SHOW")
    }
}
