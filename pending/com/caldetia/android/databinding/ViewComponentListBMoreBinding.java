package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for a list item whose root is a RelativeLayout and which adds a badge image next to the
 * avatar.
 */
public final class ViewComponentListBMoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView label;

  public ViewComponentListBMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RoundedImageView avatar, @NonNull ImageView badge, @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.avatar = avatar;
    this.badge = badge;
    // All five views are stored exactly as given, and no field is reassigned after construction.
    this.label = label;
  }

  /**
   * Returns the RelativeLayout root for callers that attach or measure the whole item.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
