package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.MarqueeTextView;

/**
 * Rank binding with three ranking images but only two user and count pairs. ranking3 has no
 * matching user3 or num3.
 */
public final class ViewGiftCollectBoxRankBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ranking1;

  @NonNull
  public final ImageView ranking2;

  @NonNull
  public final MarqueeTextView user1;

  @NonNull
  public final TextView num1;

  @NonNull
  public final ImageView ranking3;

  @NonNull
  public final MarqueeTextView user2;

  @NonNull
  public final TextView num2;

  /**
   * The parameter order interleaves ranking3 between the first and second user pairs, so
   * positional calls must follow it exactly.
   */
  public ViewGiftCollectBoxRankBinding(@NonNull FrameLayout rootView, @NonNull ImageView ranking1,
      @NonNull ImageView ranking2, @NonNull MarqueeTextView user1, @NonNull TextView num1,
      @NonNull ImageView ranking3, @NonNull MarqueeTextView user2,
      @NonNull TextView num2) {
    this.rootView = rootView;
    this.ranking1 = ranking1;
    this.ranking2 = ranking2;
    this.user1 = user1;
    this.num1 = num1;
    this.ranking3 = ranking3;
    this.user2 = user2;
    this.num2 = num2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
