/*
 * Runs the last step of the slide-notice animation chain. When the slide-out ends and the activity
 * is still alive, it hides slideHintView (4 is View.INVISIBLE, which keeps its layout space) and
 * resets its translationX to 0 for the next run.
 */
package com.caldetia.android.ui.voiceRoom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HideLayoutAnimatorListener extends AnimatorListenerAdapter {
    public final SlideOutAnimatorListener outerListener;

    public HideLayoutAnimatorListener(SlideOutAnimatorListener slideOutAnimatorListener) {
        this.outerListener = slideOutAnimatorListener;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        SlideOutAnimatorListener slideOutAnimatorListener = this.outerListener;
        // The chain can end after the activity has closed, and this check leaves the views of a
        // destroyed or finishing activity untouched.
        if (!slideOutAnimatorListener.runnable.activity.isDestroyed() && !slideOutAnimatorListener.runnable.activity.isFinishing()) {
            slideOutAnimatorListener.runnable.activity.binding.slideHintView.setVisibility(4);
            slideOutAnimatorListener.runnable.activity.binding.slideHintView.setTranslationX(0.0f);
        }
    }
}
