/*
 * Handles a tap in the location option list. Only the tapped entry stays selected, and it is
 * stored as LocationConfigActivity's chosen option. The adapter is then redrawn.
 */
package com.caldetia.android.ui.splash

import android.view.View
import android.widget.AdapterView
import com.caldetia.android.base.BaseRVAdapter
import com.caldetia.android.data.model.AllocateConfigOption
import tracking.ClickTracker

class LocationConfigItemClickListener(
    private var optionList: List<AllocateConfigOption>,
    private var adapter: BaseRVAdapter<*, *>,
    private var activity: LocationConfigActivity
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ClickTracker.trackViewClick(view)
        val size = optionList.size
        // Every option is visited so a previous selection is cleared. A position outside the list
        // leaves all options unselected and activity.option unchanged.
        for (i in 0..size - 1) {
            val option = optionList.get(i)
            if (i == position) {
                option.isSelected = true
                activity.option = option
            } else {
                option.isSelected = false
            }
        }

        adapter.notifyDataSetChanged()
        activity.mViewBinding.d.setAlpha(1F)
        activity.mViewBinding.d.setEnabled(true)
    }
}
