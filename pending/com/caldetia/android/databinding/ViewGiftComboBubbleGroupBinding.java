package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.gift.view.GiftComboBubbleView;

/**
 * The root is a plain View holding two GiftComboBubbleView children.
 */
public final class ViewGiftComboBubbleGroupBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final GiftComboBubbleView bubbleFirst;

  @NonNull
  public final GiftComboBubbleView bubbleSecond;

  public ViewGiftComboBubbleGroupBinding(@NonNull View rootView,
      @NonNull GiftComboBubbleView bubbleFirst, @NonNull GiftComboBubbleView bubbleSecond) {
    this.rootView = rootView;
    this.bubbleFirst = bubbleFirst;
    // The two bubbles are stored in the order they were passed, so swapping the arguments swaps
    // which bubble is "first" and which is "second".
    this.bubbleSecond = bubbleSecond;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
