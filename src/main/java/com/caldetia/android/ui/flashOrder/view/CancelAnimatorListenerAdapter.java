/*
 * Animator listener that records a cancellation, so a subclass's onAnimationEnd can call
 * isCanceled to tell a cancelled run from a finished one.
 */
package com.caldetia.android.ui.flashOrder.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public abstract class CancelAnimatorListenerAdapter
    extends AnimatorListenerAdapter {
  private boolean mCanceled = false;

  public boolean isCanceled() {
    return mCanceled;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    super.onAnimationCancel(animation);
    mCanceled = true;
  }
}
