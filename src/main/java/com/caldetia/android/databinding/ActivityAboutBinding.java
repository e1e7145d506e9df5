package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the about-screen views. Every field is final and set once in the constructor, so a binding
 * always points at the same views.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar aboutToolbar;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout firstInfoSpace;

  @NonNull
  public final LinearLayout fourthInfoSpace;

  @NonNull
  public final LinearLayout secondInfoSpace;

  @NonNull
  public final LinearLayout thirdInfoSpace;

  @NonNull
  public final TextView versionTv;

  /**
   * The parameter order differs from the field order: versionTv comes third. Pass arguments in the
   * order of this signature.
   */
  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull Toolbar aboutToolbar,
      @NonNull TextView versionTv, @NonNull LinearLayout contentContainer,
      @NonNull LinearLayout firstInfoSpace, @NonNull LinearLayout secondInfoSpace,
      @NonNull LinearLayout thirdInfoSpace, @NonNull LinearLayout fourthInfoSpace) {
    this.rootView = rootView;
    this.aboutToolbar = aboutToolbar;
    this.versionTv = versionTv;
    this.contentContainer = contentContainer;
    this.firstInfoSpace = firstInfoSpace;
    this.secondInfoSpace = secondInfoSpace;
    this.thirdInfoSpace = thirdInfoSpace;
    this.fourthInfoSpace = fourthInfoSpace;
  }

  /**
   * Returns the LinearLayout passed in as rootView, which is the view to install as the screen
   * content.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
