package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.EmptyView;

/**
 * Binding for the choose service screen. It holds a list, an empty-state view, a back button, an
 * arrow image and three dividers.
 */
public final class ActivityChooseServiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView backImage;

  /**
   * contentLayout is a RelativeLayout distinct from rootView, even though both have the same type.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  /**
   * Ten arguments are stored unchanged. The three dividers share a type, and each is told apart
   * only by its position.
   */
  public ActivityChooseServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ImageView backImage,
      @NonNull RelativeLayout contentLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull RecyclerView recyclerView, @NonNull ImageView arrowImage,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.arrowImage = arrowImage;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
  }

  /**
   * Returns rootView, not contentLayout, as the view to attach.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
