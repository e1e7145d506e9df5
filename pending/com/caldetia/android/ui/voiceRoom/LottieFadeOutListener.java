/*
 * Listens for the end of a Lottie animation and, while its voice room activity is still alive,
 * calls h() on the animation view and then hides the view 1.5 seconds later through the activity's
 * handler. The hide is a delayed runnable, so it checks again that the activity is neither
 * finishing nor destroyed, because the activity may close during the delay.
 */
package com.caldetia.android.ui.voiceRoom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieFadeOutListener extends AnimatorListenerAdapter {
    public final VoiceRoomActivity activity;
    public final LottieAnimationView animationView;
    public final int index;
    public final boolean notifyOnEnd;

    public LottieFadeOutListener(VoiceRoomActivity voiceRoomActivity, LottieAnimationView lottieAnimationView, int index) {
        this.activity = voiceRoomActivity;
        this.animationView = lottieAnimationView;
        this.notifyOnEnd = false;
        this.index = index;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        VoiceRoomActivity voiceRoomActivity = this.activity;
        // All four guards must pass before anything runs. The handler is checked because the
        // delayed hide is posted through it.
        if (!(voiceRoomActivity.handler == null || voiceRoomActivity.isFinishing() || this.activity.isDestroyed() || this.animationView == null)) {
            this.animationView.h();
            if (this.notifyOnEnd) {
                this.activity.onAnimationFinished(this.index);
            }
            // Hide the animation view a little after it has finished
            this.activity.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (!LottieFadeOutListener.this.activity.isFinishing() && !LottieFadeOutListener.this.activity.isDestroyed()) {
                        LottieAnimationView lottieAnimationView = LottieFadeOutListener.this.animationView;
                        if (lottieAnimationView != null) {
                            // 8 is View.GONE, so the view also stops taking layout space.
                            lottieAnimationView.setVisibility(8);
                        }
                    }
                }
            }, 1500);
        }
    }
}
