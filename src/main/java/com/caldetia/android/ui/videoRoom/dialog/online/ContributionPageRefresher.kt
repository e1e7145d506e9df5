/*
 * A countdown task that, when asked to refresh, starts pull-to-refresh on the contribution page
 * cached at pageIndex and skips pages not in the cache.
 */
package com.caldetia.android.ui.videoRoom.dialog.online

import countdown.CountdownTask

class ContributionPageRefresher(
    val fragment: VideoRoomContributionFragment,
    val pageIndex: Int
) : CountdownTask() {
    override fun refreshPage() {
        fragment.adapter.fragmentCache.get(pageIndex)?.run {
            binding.smartRefreshLayout.autoRefresh()
        }
    }
}
