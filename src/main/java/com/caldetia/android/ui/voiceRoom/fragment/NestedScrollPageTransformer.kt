/*
 * Lets only the settled, centred ViewPager page take part in nested scrolling.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import android.view.View
import androidx.viewpager.widget.ViewPager

class NestedScrollPageTransformer : ViewPager.PageTransformer {


    override fun transformPage(
        page: View,
        position: Float
    ) {
        if (position == 0f) {
            page.setNestedScrollingEnabled(true)
        }
        else if (position % 1 == 0f) {
            // Any other whole-number position, such as 1f or -1f, is a page settled off-screen;
            // fractional positions like 0.5f during a swipe leave the flag unchanged.
            page.setNestedScrollingEnabled(false)
        }
    }

}
