/*
 * Routes tab-strip clicks of NewPlayerCenterStage2Fragment: it records the click with
 * ClickTracker, moves the pager to the clicked position and marks that tab selected.
 */
package com.caldetia.android.ui.userCenter.fragment

import android.view.View
import android.widget.AdapterView
import tracking.ClickTracker

class StageTabClickListener(private val stage2Fragment: NewPlayerCenterStage2Fragment): AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val defaultIndex = NewPlayerCenterStage2Fragment.defaultIndex
        ClickTracker.trackClick(view)
        stage2Fragment.mViewBinding.viewPager.setCurrentItem(position)
        stage2Fragment.selectItem(position)
    }
}
