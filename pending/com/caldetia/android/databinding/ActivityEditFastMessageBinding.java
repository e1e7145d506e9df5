package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.chat.view.LayoutFastMessage;
import com.caldetia.android.ui.view.LitaEmptyView;

/**
 * Binding for editing fast messages: a list with an empty-state view, an add button, a
 * LayoutFastMessage view and two texts.
 */
public final class ActivityEditFastMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final ImageView addImage;

  /**
   * LayoutFastMessage is a custom view type, so this argument cannot be confused with the standard
   * views around it.
   */
  @NonNull
  public final LayoutFastMessage messageLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  /**
   * Arguments are stored unchanged. titleText and hintText share a type and are told apart only by
   * order.
   */
  public ActivityEditFastMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LitaEmptyView emptyView, @NonNull ImageView addImage,
      @NonNull LayoutFastMessage messageLayout, @NonNull RecyclerView recyclerView,
      @NonNull View divider, @NonNull TextView titleText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.addImage = addImage;
    this.messageLayout = messageLayout;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  /**
   * Returns the ConstraintLayout root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
