package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a settings list screen made of a back icon, a divider and a RecyclerView.
 */
public final class ActivityPromontionSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView settingList;

  /**
   * The views are only stored here; any list adapter has to be attached by the caller.
   */
  public ActivityPromontionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIcon, @NonNull View divider, @NonNull RecyclerView settingList) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.divider = divider;
    this.settingList = settingList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
