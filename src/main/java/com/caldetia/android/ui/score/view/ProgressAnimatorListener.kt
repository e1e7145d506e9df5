/*
 * Pushes each frame's animated value into a LitaScoreProgress and redraws it, so the animator must
 * yield Float values.
 */
package com.caldetia.android.ui.score.view

import android.animation.ValueAnimator

class ProgressAnimatorListener(val progress: LitaScoreProgress) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        progress.progress = animation.animatedValue as Float
        progress.invalidate()
    }
}
