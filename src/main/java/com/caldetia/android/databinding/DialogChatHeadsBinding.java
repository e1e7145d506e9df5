/*
 * Holds a RelativeLayout root together with a RelativeLayout, a FrameLayout and a RecyclerView,
 * and returns the root from getRoot. There is no inflate or bind here, so a caller passes all four
 * views to the constructor.
 */
package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogChatHeadsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FrameLayout headsContainer;

  @NonNull
  public final RecyclerView headsList;

  /**
   * headsContainer comes before contentLayout in the parameters, unlike the field order.
   */
  public DialogChatHeadsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout headsContainer, @NonNull RelativeLayout contentLayout,
      @NonNull RecyclerView headsList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headsContainer = headsContainer;
    this.headsList = headsList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
