/*
 * Binds an already-inflated home title bar whose root is a ConstraintLayout; only bind is offered,
 * so callers inflate the layout themselves. bind resolves six required children, casts the root
 * and throws naming the first missing id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;

public final class LayoutHomeTopTitleBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Found under R.id.search_icon; the field name and the id are spelled differently.
   */
  @NonNull
  public final ImageView searchIcon;

  /**
   * LottieAnimationView from the Lottie library, looked up under R.id.live_animation.
   */
  @NonNull
  public final LottieAnimationView liveAnimation;

  @NonNull
  public final TextView titleText;

  /**
   * Bound from R.id.subTitleText, whose capital T differs from the field name.
   */
  @NonNull
  public final TextView subtitleText;

  public LayoutHomeTopTitleBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull ImageView searchIcon, @NonNull LottieAnimationView liveAnimation,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.searchIcon = searchIcon;
    this.liveAnimation = liveAnimation;
    this.titleText = titleText;
    this.subtitleText = subtitleText;

  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutHomeTopTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path; success leaves it only through
    // the return.
    missingId: {
      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.live_animation;
      LottieAnimationView liveAnimation = ViewBindings.findChildViewById(rootView, id);
      if (liveAnimation == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a missing child is reported
      // before a root of the wrong class would be.
      return new LayoutHomeTopTitleBinding((ConstraintLayout) rootView, leftIcon, rightIcon,
          searchIcon, liveAnimation, titleText, subtitleText);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
