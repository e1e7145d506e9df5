/*
 * Animates ViewPager2 page swipes as a depth effect. The page leaving to the left slides normally.
 * The page on the right is pinned in place behind it, fading and shrinking toward MIN_SCALE as it
 * moves away from the center.
 */
package com.caldetia.android.ui.university.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ExamDepthPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        when {
            // Pages more than one page away are only made invisible, so their other properties
            // keep whatever values they had before.
            position < -1 -> {
                view.alpha = 0F
            }
            position <= 0 -> {
                view.alpha = 1F
                view.translationX = 0F
                view.translationZ = 0F
                view.scaleX = 1F
                view.scaleY = 1F
            }
            position <= 1 -> {
                view.alpha = 1 - position
                // Cancels the pager's own slide so the page stays put; at position 0.5 it gets
                // alpha 0.5, translationX of minus half its width and scale 0.75 + 0.25 × 0.5 =
                // 0.875.
                view.translationX = pageWidth * -position
                view.translationZ = -1F
                var scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position))
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            else -> {
                view.alpha = 0F
            }
        }
    }

    companion object {
        private const val MIN_SCALE = 0.75F
    }
}
