/*
 * Holds a RelativeLayout root with a tip icon, a level RecyclerView and a title text, all passed
 * into the constructor. Without inflate or bind, callers must find and supply each view
 * themselves. getRoot returns the root given, and each field keeps the reference it received.
 */
package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogGameLevelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final RecyclerView levelList;

  @NonNull
  public final TextView titleText;

  public DialogGameLevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tipIcon,
      @NonNull RecyclerView levelList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.tipIcon = tipIcon;
    this.levelList = levelList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
