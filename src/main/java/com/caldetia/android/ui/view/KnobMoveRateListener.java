/*
 * Passes each frame's value from a ValueAnimator to the SwitchView's knob move rate while the
 * animation runs.
 */
package com.caldetia.android.ui.view;

import android.animation.ValueAnimator;

public final class KnobMoveRateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SwitchView switchView;

    public KnobMoveRateListener(SwitchView switchView) {
        this.switchView = switchView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        // The animated value is cast to Float, so the animator must produce floats; any other type
        // throws ClassCastException.
        this.switchView.setKnobMoveRate(((Float) animatedValue).floatValue());
    }
}
