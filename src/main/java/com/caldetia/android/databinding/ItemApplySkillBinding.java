package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemApplySkillBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public ItemApplySkillBinding(@NonNull ImageView iconView, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootLayout;
  }

}
