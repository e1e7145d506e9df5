/*
 * Binds activity_referral, rooted at a RelativeLayout, to an EmptyView, a Toolbar and a divider
 * view. inflate builds the tree and calls bind. bind finds the three views in that order and
 * throws a NullPointerException with the first missing id's name if any is absent.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.EmptyView;

public final class ActivityReferralBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Searched first in bind; assigning the lookup result to EmptyView casts it, so the layout must
   * hold that class under R.id.referralEmptyView.
   */
  @NonNull
  public final EmptyView referralEmptyView;

  /**
   * Only referenced here; the binding does not install it as an action bar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View divider;

  /**
   * Arguments are stored as given, with no visibility state set for referralEmptyView.
   */
  public ActivityReferralBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView referralEmptyView, @NonNull Toolbar toolbar, @NonNull View divider) {
    this.rootView = rootView;
    this.referralEmptyView = referralEmptyView;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only contributes layout params and the returned view is
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_referral, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, so the lookups after it and the constructor call are
    // skipped.
    missingId: {
      id = R.id.referralEmptyView;
      EmptyView referralEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (referralEmptyView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups succeed.
      return new ActivityReferralBinding((RelativeLayout) rootView, referralEmptyView, toolbar, divider);
    }
    // Example: if referralEmptyView is found but toolbar is not, id is R.id.toolbar and the
    // message ends with toolbar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
