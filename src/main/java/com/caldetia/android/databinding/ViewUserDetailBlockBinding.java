package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a block layout: a title and a content TextView under a LinearLayout root.
 */
public final class ViewUserDetailBlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView blockTitle;

  @NonNull
  public final TextView blockContent;

  /**
   * Both texts share a type, so swapping the arguments still compiles but binds the wrong views.
   */
  public ViewUserDetailBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blockTitle, @NonNull TextView blockContent) {
    this.rootView = rootView;
    this.blockTitle = blockTitle;
    this.blockContent = blockContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
