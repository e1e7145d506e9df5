/*
 * Passes a countdown's finish to GiftItemView with the stored position and success flag, and
 * ignores each tick.
 */
package com.caldetia.android.ui.gift.view;

public final class GiftItemFinishListener
    implements j4.a_2 {
  public final int position;

  public GiftItemFinishListener(int position) {
    this.position = position;
  }

  @Override
  public void onFinish(boolean success) {
    GiftItemView.notifyCountdownFinished(position, success);
  }

  @Override
  public void onTick(long seconds) {}
}
