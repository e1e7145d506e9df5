package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the delete account reason views: a title, a submit action and the reason list.
 */
public final class FragmentDeleteAccountReasonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final RecyclerView reasonList;

  /**
   * titleText and submitButton are both TextViews. Passing them in the wrong order swaps them
   * without any compile error.
   */
  public FragmentDeleteAccountReasonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView submitButton,
      @NonNull RecyclerView reasonList) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.reasonList = reasonList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
