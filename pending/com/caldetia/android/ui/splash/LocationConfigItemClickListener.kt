package com.caldetia.android.ui.splash

import android.view.View
import android.widget.AdapterView
import com.caldetia.android.base.BaseRVAdapter
import com.caldetia.android.data.model.AllocateConfigOption
import tracking.ClickTracker

class LocationConfigItemClickListener(
    private var optionList: MutableList<AllocateConfigOption>,
    private var adapter: BaseRVAdapter,
    private var activity: LocationConfigActivity
) : AdapterView.OnItemClickListener {
    /**
     * Only the clicked position stays selected, and it becomes the activity's selectedOption.
     * Confirm is enabled only after a pick.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ClickTracker.trackViewClick(view)
        val size = optionList.size
        for (i in 0..size - 1) {
            val option = optionList.get(i)
            if (i == position) {
                option.setSelected(true)
                activity.selectedOption = option
            } else {
                option.setSelected(false)
            }
        }

        adapter.notifyDataSetChanged()
        activity.mViewBinding.confirmBtn.setAlpha(1F)
        activity.mViewBinding.confirmBtn.setEnabled(true)
    }
}
