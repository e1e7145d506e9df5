/*
 * Handles the home screen's scroll-to-top control, which depends on which ViewPager page is
 * showing.
 */
package com.caldetia.android.ui.home.fragment

import android.view.View
import com.caldetia.android.databinding.FragmentHomeBinding
import tracking.ClickTracker

class HomeScrollTopClickListener(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        // Only page 0 is scrolled to its top; from any other page the click just selects page 0.
        if (binding.viewPager.currentItem == 0) {
            fragment.onScrolledTop(true)
        } else {
            fragment.selectPage(0)
        }
    }
}
