/*
 * Binds the activity_order_success_lottery layout to four typed child views plus its
 * ConstraintLayout root. inflate produces the view tree and delegates to bind, which looks each
 * child up by id in field order. The binding is built only when all four are found; otherwise bind
 * throws a NullPointerException naming the first id that was not found.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.voiceRoom.view.RankCornerView;

public final class ActivityOrderSuccessLotteryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RankCornerView rankView;

  /**
   * Typed as plain View, so any view class under R.id.divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Stores the arguments unchecked; only bind proves that each is non-null.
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

  @NonNull
  public static ActivityOrderSuccessLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSuccessLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params, because attachToRoot is false; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_order_success_lottery, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSuccessLotteryBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the error path can report which one broke out of the
    // missingId block.
    int id;
    missingId: {
      id = R.id.rankView;
      // findChildViewById returns a generic type, so assigning to RankCornerView casts the found
      // view; a different view class under R.id.rankView fails with ClassCastException here
      // instead of reaching the null check.
      RankCornerView rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only after every lookup has passed.
      return new ActivityOrderSuccessLotteryBinding((ConstraintLayout) rootView, rankView, divider,
          primaryText, secondaryText);
    }
    // Example: if rankView and divider are found but primaryText is not, the block exits with id
    // equal to R.id.primaryText, secondaryText is never searched, and the message ends with
    // primaryText's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
