package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that keeps only its root view.
 */
public final class ViewComponentFloatListABinding implements ViewBinding {
  @NonNull
  public final View rootView;

  // recyclerView is accepted but not kept.
  public ViewComponentFloatListABinding(@NonNull RecyclerView recyclerView,
      @NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
