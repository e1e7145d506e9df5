/*
 * Logs each item click, then turns the week-tasks pager to that index and marks the weekly item,
 * so list positions must match page positions.
 */
package com.caldetia.android.ui.userCenter.apply

import android.view.View
import android.widget.AdapterView
import tracking.ClickTracker

class NewPlayerCenterItemClickListener(private val activity: NewPlayerCenterActivity) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ClickTracker.trackItemClick(view)
        activity.mViewBinding.vpWeekTasks.currentItem = position
        activity.selectWeeklyItem(position)
    }

}
