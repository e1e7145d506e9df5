package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the edit gender screen. It has a title, four icons, two containers, two further
 * title texts and a toolbar.
 */
public final class ActivityEditGenderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * The icons are numbered first to fourth in declaration order. That numbering does not follow
   * the container numbering, since secondContainer comes after thirdIcon.
   */
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView secondTitleText;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final TextView thirdTitleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Eleven arguments are assigned in the order given. Five ImageView-or-TextView neighbours of the
   * same type make a silent swap easy, so match this signature exactly.
   */
  public ActivityEditGenderBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView firstIcon, @NonNull LinearLayout firstContainer,
      @NonNull ImageView secondIcon, @NonNull TextView secondTitleText,
      @NonNull ImageView thirdIcon, @NonNull LinearLayout secondContainer,
      @NonNull ImageView fourthIcon, @NonNull TextView thirdTitleText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstIcon = firstIcon;
    this.firstContainer = firstContainer;
    this.secondIcon = secondIcon;
    this.secondTitleText = secondTitleText;
    this.thirdIcon = thirdIcon;
    this.secondContainer = secondContainer;
    this.fourthIcon = fourthIcon;
    this.thirdTitleText = thirdTitleText;
    this.toolbar = toolbar;
  }

  /**
   * Returns the LinearLayout root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
