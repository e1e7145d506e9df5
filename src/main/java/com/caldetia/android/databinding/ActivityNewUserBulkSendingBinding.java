package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Typed view holder for the bulk sending screen. Three constraint Groups switch whole sets of
 * views between the empty, list and footer states.
 */
public final class ActivityNewUserBulkSendingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * headerView, topDividerView, bottomDividerView and overlayView are all plain View, so they
   * differ only by their field name.
   */
  @NonNull
  public final View headerView;

  /**
   * The visibility of each Group spreads to every view it references. If two Groups reference the
   * same view, the one changed last decides what is shown.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final Group listGroup;

  @NonNull
  public final Group footerGroup;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final View topDividerView;

  @NonNull
  public final View bottomDividerView;

  /**
   * There are two RecyclerViews on this screen, one for users and one for history, and each needs
   * its own adapter.
   */
  @NonNull
  public final RecyclerView userRecyclerView;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView tipText;

  /**
   * Seventeen positional parameters include repeated types such as Group, ImageView, View and
   * RecyclerView. A misordered call still compiles, so the order must match the assignments.
   */
  public ActivityNewUserBulkSendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerView, @NonNull Group emptyGroup, @NonNull Group listGroup,
      @NonNull Group footerGroup, @NonNull ImageView iconImage, @NonNull ImageView closeImage,
      @NonNull ImageView helpImage, @NonNull ConstraintLayout bottomLayout,
      @NonNull FrameLayout containerLayout, @NonNull View topDividerView,
      @NonNull View bottomDividerView, @NonNull RecyclerView userRecyclerView,
      @NonNull RecyclerView historyRecyclerView, @NonNull View overlayView,
      @NonNull TextView sendText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.emptyGroup = emptyGroup;
    this.listGroup = listGroup;
    this.footerGroup = footerGroup;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.helpImage = helpImage;
    this.bottomLayout = bottomLayout;
    this.containerLayout = containerLayout;
    this.topDividerView = topDividerView;
    this.bottomDividerView = bottomDividerView;
    this.userRecyclerView = userRecyclerView;
    this.historyRecyclerView = historyRecyclerView;
    this.overlayView = overlayView;
    this.sendText = sendText;
    this.tipText = tipText;
  }

  /**
   * Returns the root ConstraintLayout, which also parents bottomLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
