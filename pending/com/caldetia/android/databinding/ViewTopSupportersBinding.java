package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.player.view.TopSupportersAvatarView;

/**
 * Top-supporters section: a title and two groups. Each group holds a TopSupportersAvatarView and a
 * RelativeLayout badge layout.
 */
public final class ViewTopSupportersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout secondGroup;

  @NonNull
  public final TopSupportersAvatarView firstAvatarView;

  @NonNull
  public final RelativeLayout firstBadgeLayout;

  @NonNull
  public final TopSupportersAvatarView secondAvatarView;

  @NonNull
  public final RelativeLayout secondBadgeLayout;

  public ViewTopSupportersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstGroup, @NonNull TextView title,
      @NonNull LinearLayout secondGroup, @NonNull TopSupportersAvatarView firstAvatarView,
      @NonNull RelativeLayout firstBadgeLayout,
      @NonNull TopSupportersAvatarView secondAvatarView,
      @NonNull RelativeLayout secondBadgeLayout) {
    this.rootView = rootView;
    this.firstGroup = firstGroup;
    this.title = title;
    this.secondGroup = secondGroup;
    this.firstAvatarView = firstAvatarView;
    this.firstBadgeLayout = firstBadgeLayout;
    this.secondAvatarView = secondAvatarView;
    // Each avatar view is paired with its own badge layout. The "first" fields and the "second"
    // fields must not be mixed.
    this.secondBadgeLayout = secondBadgeLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
