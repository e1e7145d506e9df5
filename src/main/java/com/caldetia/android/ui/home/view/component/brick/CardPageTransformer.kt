/*
 * Pages at negative positions get no offset, while the rest shift left by width times position, so
 * they stay stacked under the current page.
 */
package com.caldetia.android.ui.home.view.component.brick

import android.view.View

import androidx.viewpager.widget.ViewPager

class CardPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        if (position < 0) {
            view.translationX = 0f
        } else {
            view.translationX = -view.width * position
        }
    }
}
