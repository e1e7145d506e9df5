/*
 * Plays a three-stage slide of the activity's gift box layout. First it resets and shows the box,
 * then animates it in from beyond the right edge over 1000 ms to rest near the left. After a 2000
 * ms pause it slides the box to -screenWidth over 500 ms, and finally makes it invisible with its
 * translation reset. Each stage starts from the previous animator's end callback. The nested
 * listeners reach the activity through the runnable back-reference, and the later stages first
 * check that the activity is neither destroyed nor finishing before touching its binding.
 */
package com.caldetia.android.ui.voiceRoom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import com.caldetia.android.ui.flashOrder.view.CancelAnimatorListenerAdapter;
import com.caldetia.android.ui.utils.WindowUtil;
import com.caldetia.android.utils.DisplayUtils;

public final class GiftBoxSlideRunnable implements Runnable {
    public final PersonVoiceRoomActivity activity;

    public GiftBoxSlideRunnable(PersonVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final PersonVoiceRoomActivity activity = this.activity;
        // Translation is reset and visibility set to 0 (View.VISIBLE) before measuring, so a box
        // left off-screen by an earlier run starts clean.
        activity.binding.giftBoxLayout.setTranslationX(0.0F);
        activity.binding.giftBoxLayout.setVisibility(0);
        final int screenWidth = WindowUtil.getScreenWidth();
        // The width is read when this runs, so it is 0 if the layout has not been measured yet.
        // Example: screenWidth 1080, width 200, 10 dp = 30 px gives a start of 1280 and an end of
        // -(1080 - 200 - 30) = -850.
        float giftViewWidth = (float) activity.binding.giftBoxLayout.getWidth();

        final GiftBoxSlideAnimatorListener giftBoxSlideAnimatorListener;
        final ObjectAnimator animator = ObjectAnimator.ofFloat(activity.binding.giftBoxLayout, "translationX",
                screenWidth + giftViewWidth, -(screenWidth - giftViewWidth - (int) DisplayUtils.dpToPx(activity, 10.0F)));
        animator.setDuration(1000);
        animator.start();
        // Listeners are cleared and re-added after start(); only the end callback is used, so
        // missing the start callback is harmless.
        animator.removeAllListeners();

        giftBoxSlideAnimatorListener = new GiftBoxSlideAnimatorListener(this, screenWidth);
        animator.addListener(giftBoxSlideAnimatorListener);
    }

    // After a pause, slides the gift box off to the left.
    private class GiftBoxSlideAnimatorListener extends CancelAnimatorListenerAdapter {
        /**
         * Screen width captured when the entry animation was built, reused as the exit target.
         */
        private final int screenWidth;
        private final GiftBoxSlideRunnable runnable;

        private GiftBoxSlideAnimatorListener(GiftBoxSlideRunnable runnable, int screenWidth) {
            this.runnable = runnable;
            this.screenWidth = screenWidth;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);

            // The second stage starts only if the activity is still alive, because it writes to
            // the activity's binding.
            if (!runnable.activity.isDestroyed() && !runnable.activity.isFinishing()) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(runnable.activity.binding.giftBoxLayout, "translationX",
                        -this.screenWidth);
                animator.setDuration(500);
                // The delay is how long the box stays visible before leaving.
                animator.setStartDelay(2000);
                animator.start();
                animator.removeAllListeners();
                animator.addListener(new GiftBoxSlideRunnable.GiftBoxSlideAnimatorListener.GiftBoxHideAnimatorListener(this));
            }
        }

        // Hides the gift box and resets its position.
        private class GiftBoxHideAnimatorListener extends AnimatorListenerAdapter {
            private final GiftBoxSlideRunnable.GiftBoxSlideAnimatorListener slideListener;

            private GiftBoxHideAnimatorListener(GiftBoxSlideRunnable.GiftBoxSlideAnimatorListener slideListener) {
                this.slideListener = slideListener;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Same liveness check as the previous stage. INVISIBLE keeps the layout space, and
                // translation 0 puts the box back at its laid-out position.
                if (!this.slideListener.runnable.activity.isDestroyed() && !this.slideListener.runnable.activity.isFinishing()) {
                    this.slideListener.runnable.activity.binding.giftBoxLayout.setVisibility(View.INVISIBLE);
                    this.slideListener.runnable.activity.binding.giftBoxLayout.setTranslationX(0.0F);
                }
            }
        }
    }
}
