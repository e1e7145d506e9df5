package com.caldetia.android.utils

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import org.libpag.PAGView

fun LottieAnimationView.hideLottieView() {
    // h() and b() run before hiding so the animation is halted first.
    h()
    b()

    visibility = View.GONE
}

/**
 * Stops playback before hiding so a GONE view does not keep animating.
 */
fun PAGView.hidePagView() {
    stop()
    visibility = View.GONE
}
