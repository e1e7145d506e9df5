package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the radar pick-players item: a RelativeLayout root and a LinearLayout list.
 */
public final class ItemRadarPickPlayersBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout listLayout;

  /**
   * The list layout comes first and the root second. Swapping two arguments of the same supertype
   * would still compile.
   */
  public ItemRadarPickPlayersBinding(@NonNull LinearLayout listLayout,
      @NonNull RelativeLayout rootView) {
    this.rootView = rootView;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
