/*
 * Binds the view_gifts_upgrade layout: a ConstraintLayout root with a PAGView effect and a
 * ProgressBar. The inflate overloads create the hierarchy and pass it to bind. bind requires both
 * ids and throws a NullPointerException naming whichever is missing first.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

import org.libpag.PAGView;

public final class ViewGiftsUpgradeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PAGView upgradeEffect;

  @NonNull
  public final ProgressBar progressBar;

  public ViewGiftsUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGView upgradeEffect, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.upgradeEffect = upgradeEffect;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftsUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftsUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false; a non-null parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.view_gifts_upgrade, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftsUpgradeBinding bind(@NonNull View rootView) {
    // Tracks the current id; upgradeEffect is checked before progressBar.
    int id;
    missingId: {
      id = R.id.upgradeEffect;
      PAGView upgradeEffect = ViewBindings.findChildViewById(rootView, id);
      if (upgradeEffect == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root class, after both
      // children are found.
      return new ViewGiftsUpgradeBinding((ConstraintLayout) rootView, upgradeEffect, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
