/*
 * Handles the second step of the slide-notice chain, reached when the slide-in ends. After a 2000
 * ms delay it slides slideNoticeLayout to minus the screen width over 500 ms, then chains
 * HideLayoutAnimatorListener for cleanup.
 */
package com.caldetia.android.ui.voiceRoom;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import com.caldetia.android.ui.flashOrder.view.CancelAnimatorListenerAdapter;

public final class SlideOutAnimatorListener extends CancelAnimatorListenerAdapter {
    public final SlideInAnimationRunnable runnable;
    /**
     * Screen width captured at slide-in time. At 1080 the layout is moved to translationX -1080.
     */
    public final int screenWidth;

    public SlideOutAnimatorListener(SlideInAnimationRunnable slideInAnimationRunnable, int i) {
        this.runnable = slideInAnimationRunnable;
        this.screenWidth = i;
    }

    @Override // android.animation.AnimatorListenerAdapter, com.caldetia.android.ui.flashOrder.view.CancelAnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        SlideInAnimationRunnable slideInAnimationRunnable = this.runnable;
        // No slide-out starts when the activity is destroyed or finishing, so the chain stops here
        // and the hide step never runs.
        if (!slideInAnimationRunnable.activity.isDestroyed() && !slideInAnimationRunnable.activity.isFinishing()) {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(slideInAnimationRunnable.activity.binding.slideNoticeLayout, "translationX", (float) (-this.screenWidth));
            ofFloat.setDuration(500L);
            ofFloat.setStartDelay(2000L);
            ofFloat.start();
            ofFloat.removeAllListeners();
            ofFloat.addListener(new HideLayoutAnimatorListener(this));
        }
    }
}
