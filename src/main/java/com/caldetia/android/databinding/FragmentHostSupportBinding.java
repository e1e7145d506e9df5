/*
 * Holds a FrameLayout root, a ProgressBar and a RecyclerView exactly as the caller passes them to
 * the constructor. getRoot returns that frame, so whoever builds the binding decides which views
 * it refers to.
 */
package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentHostSupportBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView supportRecyclerView;

  public FragmentHostSupportBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView supportRecyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.supportRecyclerView = supportRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
