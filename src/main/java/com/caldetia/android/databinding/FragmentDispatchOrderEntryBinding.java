package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the dispatch order entry: an icon, a text and the container around them.
 */
public final class FragmentDispatchOrderEntryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView entryIcon;

  @NonNull
  public final FrameLayout entryContainer;

  @NonNull
  public final TextView entryText;

  /**
   * The parameter order (container, then icon) differs from the field declaration order. Callers
   * must follow the parameter list.
   */
  public FragmentDispatchOrderEntryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout entryContainer, @NonNull ImageView entryIcon,
      @NonNull TextView entryText) {
    this.rootView = rootView;
    this.entryIcon = entryIcon;
    this.entryContainer = entryContainer;
    this.entryText = entryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
