/*
 * Plays a three-stage slide of slideLayout: a 1000 ms slide in, then a 500 ms slide out after a
 * 2000 ms delay, then a hide with the offset reset. Each stage starts from the previous animator's
 * end callback. The later stages stop once the activity is destroyed or finishing.
 */
package com.caldetia.android.ui.voiceRoom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import com.caldetia.android.ui.flashOrder.view.CancelAnimatorListenerAdapter;
import com.caldetia.android.ui.utils.WindowUtil;
import com.caldetia.android.utils.DisplayUtils;

/**
 * Slides the layout in from the right, then out to the left after a pause and hides it.
 */
public final class SlideInAnimRunnable implements Runnable {

  public final VoiceRoomActivity activity;

  public SlideInAnimRunnable(VoiceRoomActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Resetting translation and showing the view first gives every run the same starting state;
    // getWidth reports the width from the last layout pass.
    activity.binding.slideLayout.setTranslationX(0);
    activity.binding.slideLayout.setVisibility(View.VISIBLE);
    int offset = WindowUtil.getScreenWidth();
    float slideLayoutWidth = activity.binding.slideLayout.getWidth();
    // Moves from screen width plus view width to minus (screen width minus view width minus 10
    // dp). With a 1080 screen, a 600 width and 10 dp = 30 px, it goes from 1680 to -450.
    ObjectAnimator slideInAnimator = ObjectAnimator.ofFloat(activity.binding.slideLayout,
        "translationX",
        offset + slideLayoutWidth,
        -(offset - slideLayoutWidth - (int) DisplayUtils.dpToPx(activity, 10.0F)));
    slideInAnimator.setDuration(1000L);
    slideInAnimator.start();
    slideInAnimator.removeAllListeners();
    slideInAnimator.addListener(new SlideReturnListener(this, offset));
  }

  private final class SlideReturnListener extends CancelAnimatorListenerAdapter {
    private final SlideInAnimRunnable runnable;
    private final int offset;

    SlideReturnListener(SlideInAnimRunnable runnable, int offset) {
      this.runnable = runnable;
      this.offset = offset;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
      super.onAnimationEnd(animation);
      if (runnable.activity.isDestroyed() || runnable.activity.isFinishing()) {
        return;
      }
      // Given a single value, the animator starts from the current translation, which is where the
      // slide-in ended, and runs to minus the screen width.
      ObjectAnimator slideReturnAnimator = ObjectAnimator.ofFloat(runnable.activity.binding.slideLayout,
          "translationX",
          -offset);
      slideReturnAnimator.setDuration(500L);
      slideReturnAnimator.setStartDelay(2000L);
      slideReturnAnimator.start();
      slideReturnAnimator.removeAllListeners();
      slideReturnAnimator.addListener(new HideAfterSlideListener(this));
    }

    private final class HideAfterSlideListener extends AnimatorListenerAdapter {
      private final SlideReturnListener slideReturn;

      HideAfterSlideListener(SlideReturnListener slideReturn) {
        this.slideReturn = slideReturn;
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (slideReturn.runnable.activity.isDestroyed() || slideReturn.runnable.activity.isFinishing()) {
          return;
        }
        // INVISIBLE keeps the view in layout, so the next run still reads its width; translation
        // goes back to 0.
        slideReturn.runnable.activity.binding.slideLayout.setVisibility(View.INVISIBLE);
        slideReturn.runnable.activity.binding.slideLayout.setTranslationX(0);
      }
    }
  }
}
