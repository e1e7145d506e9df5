/*
 * Handles a click on a list item by passing the view to ClickTracker, then moving the fragment's
 * pager to the clicked position and selecting the tab with the same index.
 */
package com.caldetia.android.ui.userCenter.backpack

import android.view.View
import android.widget.AdapterView
import tracking.ClickTracker

class PropsItemClickListener(private val fragment:PropsFragment): AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, positionCode: Int, id: Long) {
        ClickTracker.e(view)
        fragment.binding.viewPager.currentItem = positionCode
        fragment.selectTab(positionCode)
    }
}
