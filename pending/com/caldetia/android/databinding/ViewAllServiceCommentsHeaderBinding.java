package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.TagGroup;

/**
 * Binds the service comments header: a tag group and a count text under a plain View root.
 */
public final class ViewAllServiceCommentsHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TextView tvCount;

  /**
   * The root is typed as View, so getRoot returns it without any layout-specific type.
   */
  public ViewAllServiceCommentsHeaderBinding(@NonNull View rootView,
      @NonNull TagGroup tagGroup, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.tagGroup = tagGroup;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
