/*
 * Reacts to the end of a Lottie animation shown in FunVoiceRoomActivity and hides that animation
 * view a while later. Work runs only while the activity has a presenter and is neither finishing
 * nor destroyed. The hiding is posted through runDelayed with a 1500 delay, so the view stays on
 * screen for that time after the animation ends.
 */
package com.caldetia.android.ui.voiceRoom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieEndListener extends AnimatorListenerAdapter {
    public final FunVoiceRoomActivity activity;
    public final LottieAnimationView lottieView;
    public final boolean notifyOnEnd;
    public final int index;


    public LottieEndListener(
            FunVoiceRoomActivity activity,
            LottieAnimationView lottieView,
            int index) {
        this.activity = activity;
        this.lottieView = lottieView;
        this.notifyOnEnd = false;
        this.index = index;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (activity.presenter != null && !activity.isFinishing() && !activity.isDestroyed()) {
            LottieAnimationView lottieView = this.lottieView;
            if (lottieView != null) {
                lottieView.h();
                if (this.notifyOnEnd) {
                    activity.onLottieFinished(index);
                }
                activity.runDelayed(1500L, new Runnable() {
                    @Override
                    public final void run() {
                        LottieEndListener listener = LottieEndListener.this;
                        // Checked again inside the posted task because the activity may finish or
                        // be destroyed during the delay after posting.
                        if (!listener.activity.isFinishing() && !listener.activity.isDestroyed() && listener.lottieView != null) {
                            listener.lottieView.setVisibility(View.GONE);
                        }
                    }
                });
            }

        }
    }
}
