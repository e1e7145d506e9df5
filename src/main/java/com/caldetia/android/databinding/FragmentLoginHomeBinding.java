package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the login home fragment, with one list for banners and one for rooms.
 */
public final class FragmentLoginHomeBinding implements ViewBinding {
  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * bannerList and roomList are both RecyclerViews, and titleText and subtitleText are both
   * TextViews. Swapping either pair still compiles.
   */
  public FragmentLoginHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull RecyclerView bannerList,
      @NonNull RecyclerView roomList, @NonNull View dividerView, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.bannerList = bannerList;
    this.roomList = roomList;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
