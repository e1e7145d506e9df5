package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the settings screen. Most rows are RelativeLayouts identified only by ordinal name, so the
 * order of the constructor arguments is what ties each field to its row.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout notificationItem;

  @NonNull
  public final RelativeLayout secondItem;

  @NonNull
  public final RelativeLayout thirdItem;

  @NonNull
  public final RelativeLayout fourthItem;

  @NonNull
  public final RelativeLayout fifthItem;

  @NonNull
  public final RelativeLayout sixthItem;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final RelativeLayout seventhItem;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final RelativeLayout eighthItem;

  @NonNull
  public final RelativeLayout ninthItem;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout tenthItem;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Eleven RelativeLayout parameters sit side by side. Passing two in the wrong order compiles but
   * binds the wrong row to the field.
   */
  public ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout notificationItem, @NonNull RelativeLayout secondItem,
      @NonNull RelativeLayout thirdItem, @NonNull RelativeLayout fourthItem,
      @NonNull RelativeLayout fifthItem, @NonNull RelativeLayout sixthItem,
      @NonNull TextView versionText, @NonNull RelativeLayout seventhItem,
      @NonNull TextView valueText, @NonNull RelativeLayout eighthItem,
      @NonNull RelativeLayout ninthItem, @NonNull ImageView avatarImage,
      @NonNull RelativeLayout tenthItem, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.notificationItem = notificationItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
    this.sixthItem = sixthItem;
    this.versionText = versionText;
    this.seventhItem = seventhItem;
    this.valueText = valueText;
    this.eighthItem = eighthItem;
    this.ninthItem = ninthItem;
    this.avatarImage = avatarImage;
    this.tenthItem = tenthItem;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root RelativeLayout stored at construction.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
