package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for a list item whose root is a FrameLayout. Each field is a non-null child view that is
 * assigned once in the constructor and never reassigned.
 */
public final class ViewComponentListBBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView label;

  public ViewComponentListBBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull View divider, @NonNull RoundedImageView avatar,
      @NonNull RecyclerView recyclerView, @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.divider = divider;
    this.avatar = avatar;
    // The recyclerView argument is accepted but not stored, so callers cannot reach it through
    // this binding.
    this.label = label;
  }

  /**
   * Returns the same FrameLayout that was passed in, so it can be attached to a parent directly.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
