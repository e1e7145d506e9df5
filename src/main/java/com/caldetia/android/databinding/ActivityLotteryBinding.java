/*
 * Binds activity_lottery: a FrameLayout root with a LotteryXView, three images, two nested
 * FrameLayouts, a LinearLayout, TextViews, a divider and a spacer. inflate builds the tree, and
 * bind resolves eleven ids in sequence. It returns a binding only if all are present and otherwise
 * throws for the first missing one. Every field is final and comes from the same tree.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.lottery.view.LotteryXView;

public final class ActivityLotteryBinding implements ViewBinding {
  /**
   * Top FrameLayout. frameFirst and frameSecond are separate FrameLayouts found below it, because
   * the lookup never matches the root itself.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LotteryXView lotteryView;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * Parameters follow bind's lookup order, from lotteryView to textSecond.
   */
  public ActivityLotteryBinding(@NonNull FrameLayout rootView, @NonNull LotteryXView lotteryView,
      @NonNull AppCompatImageView imageFirst, @NonNull View divider, @NonNull ImageView imageSecond,
      @NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond,
      @NonNull ImageView imageThird, @NonNull LinearLayout linearLayout, @NonNull View spacer,
      @NonNull TextView textFirst, @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.lotteryView = lotteryView;
    this.imageFirst = imageFirst;
    this.divider = divider;
    this.imageSecond = imageSecond;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.imageThird = imageThird;
    this.linearLayout = linearLayout;
    this.spacer = spacer;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent and no attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params; attaching, if requested, is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_lottery, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the failing view for the message.
    int id;
    // Lookups run lotteryView first and textSecond last; the earliest missing id is the only one
    // reported.
    missingId: {
      id = R.id.lotteryView;
      // The lookup result is cast to LotteryXView on assignment, so a view of a different class
      // under this id throws ClassCastException instead of breaking out.
      LotteryXView lotteryView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryView == null) {
        break missingId;
      }

      id = R.id.imageFirst;
      AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageSecond;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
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

      id = R.id.imageThird;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.textFirst;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.textSecond;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // Reached only once all eleven views are non-null.
      return new ActivityLotteryBinding((FrameLayout) rootView, lotteryView, imageFirst, divider,
          imageSecond, frameFirst, frameSecond, imageThird, linearLayout, spacer, textFirst,
          textSecond);
    }
    // Example: if lotteryView and imageFirst exist but divider does not, id is R.id.divider and
    // the message ends with package:id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
