package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a week-star entry: a RelativeLayout holding an avatar, a rank text, a crown image
 * and a value text.
 */
public final class ViewGiftWeekStarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView rank;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final TextView value;

  public ViewGiftWeekStarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView rank, @NonNull ImageView crown, @NonNull TextView value) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.rank = rank;
    this.crown = crown;
    // All four child views are stored as given and never reassigned.
    this.value = value;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
