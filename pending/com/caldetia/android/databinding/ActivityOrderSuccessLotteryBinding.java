package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.voiceRoom.view.RankCornerView;

/**
 * Binds the layout whose root is a ConstraintLayout holding a RankCornerView, a divider and two
 * text views.
 */
public final class ActivityOrderSuccessLotteryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RankCornerView rankView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * The arguments are only stored, so a view from a different hierarchy would still be accepted
   * here without any check.
   */
  public ActivityOrderSuccessLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RankCornerView rankView, @NonNull View divider, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.rankView = rankView;
    this.divider = divider;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
