package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.StrokeTextView;

/**
 * Holds the gift combo bubble views; the extra LinearLayout argument is not kept.
 */
public final class ViewLiveGiftComboBubbleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final StrokeTextView nameText;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView countText;

  /**
   * extraLayout sits between animationView and nameText in the argument order; it is dropped, so
   * the stored fields skip it, and the call site must still pass it.
   */
  public ViewLiveGiftComboBubbleBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout extraLayout,
      @NonNull StrokeTextView nameText, @NonNull ImageView giftImage, @NonNull TextView countText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.animationView = animationView;
    this.nameText = nameText;
    this.giftImage = giftImage;
    this.countText = countText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
