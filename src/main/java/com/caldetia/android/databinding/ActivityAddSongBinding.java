package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the add-song screen. emptyView is a ConstraintLayout Group, so setting its
 * visibility affects every view it references at once.
 */
public final class ActivityAddSongBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final Group emptyView;

  @NonNull
  public final RecyclerView playableSongsList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  /**
   * rootView and emptyLayout are both ConstraintLayout, so swapping those two arguments still
   * compiles and binds the wrong view.
   */
  public ActivityAddSongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull ConstraintLayout emptyLayout,
      @NonNull Group emptyView, @NonNull RecyclerView playableSongsList,
      @NonNull Toolbar toolbar, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.emptyLayout = emptyLayout;
    this.emptyView = emptyView;
    this.playableSongsList = playableSongsList;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
