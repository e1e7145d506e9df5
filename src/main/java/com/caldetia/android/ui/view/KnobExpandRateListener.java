/*
 * Passes each frame's value from a ValueAnimator to the SwitchView's knob expand rate while the
 * animation runs.
 */
package com.caldetia.android.ui.view;

import android.animation.ValueAnimator;

public final class KnobExpandRateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SwitchView switchView;

    public KnobExpandRateListener(SwitchView switchView) {
        this.switchView = switchView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        // The animated value is cast to Float, so the animator must produce floats, as
        // ValueAnimator.ofFloat does; any other type throws ClassCastException.
        this.switchView.setKnobExpandRate(((Float) animatedValue).floatValue());
    }
}
