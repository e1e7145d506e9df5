/*
 * Hides Lottie and PAG animation views by stopping their playback and setting them GONE, so they
 * take no layout space.
 */
@file:JvmName("AnimationViewUtilsKt")

package com.caldetia.android.utils

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import org.libpag.PAGView

fun LottieAnimationView.hideLottieView() {
    // The animation is halted before hiding.
    cancelAnimation()

    visibility = View.GONE
}

fun PAGView.hidePagView() {
    stop()
    visibility = View.GONE
}
