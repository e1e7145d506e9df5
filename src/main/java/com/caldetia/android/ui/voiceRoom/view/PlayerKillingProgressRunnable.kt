/*
 * Sizes the right divider of a two-sided progress bar from two counts. It reads measured widths,
 * so it only gives useful results after the views have been laid out.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.animation.ValueAnimator

class PlayerKillingProgressRunnable(private val progressView: PlayerKillingProgressView, private val firstCount: Int, private val secondCount: Int): Runnable {

    override fun run() {
        val binding = progressView.binding
        val layoutWidth = binding.progressLayout.width
        val rightWidth = binding.rightCountText.width
        val leftWidth = binding.leftCountText.width
        val maxWidth = layoutWidth - leftWidth
        val minWidth = rightWidth

        val rightDivider = binding.rightDivider
        // With both counts zero, the divider is set to half the width without animation, which
        // also avoids dividing by zero.
        if (firstCount == 0 && secondCount == 0) {
            rightDivider.layoutParams.width = (layoutWidth / 2.0).toInt()
            rightDivider.requestLayout()
        }
        else {
            // Example: counts 3 and 1 on a 400px layout give 3 / 4 * 400 = 300.
            val firstCountProgress = (firstCount.toFloat() / (firstCount + secondCount)  * layoutWidth).toInt()
            // Clamped between the right label's width and the layout width minus the left label's
            // width. With labels 50 and 60 wide on 400px, 300 stays 300, 20 becomes 50 and 390
            // becomes 340.
            var dividerWidth = maxWidth.coerceAtMost(minWidth.coerceAtLeast(firstCountProgress))

            // Animates from the divider's current width over 300 ms, and the width update listener
            // applies each frame.
            val widthAnimator = ValueAnimator.ofInt(rightDivider.width, dividerWidth)
            widthAnimator.setDuration(300)
            widthAnimator.addUpdateListener(PlayerKillingWidthUpdateListener(progressView))
            widthAnimator.start()
        }
    }
}
