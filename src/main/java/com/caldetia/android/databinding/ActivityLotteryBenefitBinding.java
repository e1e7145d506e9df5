/*
 * Binds activity_lottery_benefit: a RelativeLayout root holding a LotteryBenefitView, three image
 * views, two FrameLayouts, TextViews and a divider. inflate produces the tree, and bind checks ten
 * ids in turn, building the binding only when every one is found. The constructor stores bind's
 * results in final fields, so each instance belongs to one tree.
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
import com.caldetia.android.ui.lottery.view.LotteryBenefitView;

public final class ActivityLotteryBenefitBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as AppCompatImageView, while imageSecond is a plain ImageView; bind enforces each
   * declared class when assigning the lookup result.
   */
  @NonNull
  public final AppCompatImageView imageFirst;

  /**
   * The project's own LotteryBenefitView, exposed with its full type so callers need no cast.
   */
  @NonNull
  public final LotteryBenefitView benefitView;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final AppCompatImageView imageThird;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView luckyWheelTitleTv;

  public ActivityLotteryBenefitBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageFirst, @NonNull LotteryBenefitView benefitView,
      @NonNull ImageView imageSecond, @NonNull FrameLayout frameFirst,
      @NonNull FrameLayout frameSecond, @NonNull AppCompatImageView imageThird,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull View divider,
      @NonNull TextView luckyWheelTitleTv) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.benefitView = benefitView;
    this.imageSecond = imageSecond;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.imageThird = imageThird;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.divider = divider;
    this.luckyWheelTitleTv = luckyWheelTitleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false; the root ends up detached and
   * without parent-derived layout params.
   */
  @NonNull
  public static ActivityLotteryBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent, if any, only determines the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_lottery_benefit, parent, false);
    // With attachToParent true the parent must be non-null, as addView runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryBenefitBinding bind(@NonNull View rootView) {
    // Set before each lookup; its value after a break identifies the absent view.
    int id;
    // Ten guarded lookups: any null jumps past the return to the throw, and the lookups after it
    // never run.
    missingId: {
      id = R.id.imageFirst;
      AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.benefitView;
      LotteryBenefitView benefitView = ViewBindings.findChildViewById(rootView, id);
      if (benefitView == null) {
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
      AppCompatImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.luckyWheelTitleTv;
      TextView luckyWheelTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (luckyWheelTitleTv == null) {
        break missingId;
      }

      // All ten views resolved; the root is cast to RelativeLayout here.
      return new ActivityLotteryBenefitBinding((RelativeLayout) rootView, imageFirst, benefitView,
          imageSecond, frameFirst, frameSecond, imageThird, textFirst, textSecond, divider,
          luckyWheelTitleTv);
    }
    // Example: imageFirst and benefitView are found but imageSecond is absent, so id is
    // R.id.imageSecond and the message ends with package:id/imageSecond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
