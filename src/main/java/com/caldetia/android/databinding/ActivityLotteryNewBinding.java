/*
 * Binds activity_lottery_new: a RelativeLayout root with a LotteryNewView, two image views, two
 * FrameLayouts, a TextView and a divider. inflate creates the tree and hands it to bind, which
 * looks up seven ids in order and throws for the first missing one. The constructor keeps bind's
 * views in final fields.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.lottery.view.LotteryNewView;

public final class ActivityLotteryNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LotteryNewView lotteryView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  /**
   * An AppCompatImageView, unlike imageView, which is a plain ImageView; each is cast to its
   * declared class on lookup.
   */
  @NonNull
  public final AppCompatImageView appImageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View divider;

  public ActivityLotteryNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LotteryNewView lotteryView, @NonNull ImageView imageView,
      @NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond,
      @NonNull AppCompatImageView appImageView, @NonNull TextView textView, @NonNull View divider) {
    this.rootView = rootView;
    this.lotteryView = lotteryView;
    this.imageView = imageView;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.appImageView = appImageView;
    this.textView = textView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so layout params on the root element are not applied here.
   */
  @NonNull
  public static ActivityLotteryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only guides the root's layout params.
    View root = inflater.inflate(R.layout.activity_lottery_new, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryNewBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup into the error path after a break.
    int id;
    missingId: {
      id = R.id.lotteryView;
      // Cast to LotteryNewView on assignment; a different class under this id throws
      // ClassCastException.
      LotteryNewView lotteryView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.frameFirst;
      FrameLayout frameFirst = ViewBindings.findChildViewById(rootView, id);
      if (frameFirst == null) {
        break missingId;
      }

      id = R.id.frameSecond;
      FrameLayout frameSecond = ViewBindings.findChildViewById(rootView, id);
      if (frameSecond == null) {
        break missingId;
      }

      id = R.id.appImageView;
      AppCompatImageView appImageView = ViewBindings.findChildViewById(rootView, id);
      if (appImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // All seven views were found; the root must be a RelativeLayout.
      return new ActivityLotteryNewBinding((RelativeLayout) rootView, lotteryView, imageView,
          frameFirst, frameSecond, appImageView, textView, divider);
    }
    // Example: lotteryView, imageView and frameFirst resolve but frameSecond does not, so the
    // message ends with package:id/frameSecond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
