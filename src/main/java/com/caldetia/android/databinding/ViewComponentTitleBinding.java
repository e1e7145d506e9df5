package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is typed as a plain View, so callers cannot assume any particular layout class.
 */
public final class ViewComponentTitleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView title;

  public ViewComponentTitleBinding(@NonNull View rootView, @NonNull TextView title) {
    this.rootView = rootView;
    // The title is the only child exposed by this binding.
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
