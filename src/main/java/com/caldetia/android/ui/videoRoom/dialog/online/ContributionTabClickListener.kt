/*
 * Click handler for a contribution tab that records the click for tracking, then moves the
 * fragment's pager to the page at tabIndex.
 */
package com.caldetia.android.ui.videoRoom.dialog.online

import android.view.View
import tracking.ClickTracker

class ContributionTabClickListener(val fragment: VideoRoomContributionFragment, val tabIndex: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        ClickTracker.trackClick(view)
        val binding = fragment.binding
        binding.vpContribution.setCurrentItem(tabIndex)
    }
}
