package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.LitaEmptyView;

/**
 * Holds references for the skill management screen, with a list and an empty view for when it has
 * no items.
 */
public final class ActivityManageSkillBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View spacer;

  /**
   * All nine arguments are kept unchanged in final fields of the same name.
   */
  public ActivityManageSkillBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageFirst, @NonNull View divider, @NonNull ImageView imageSecond,
      @NonNull LitaEmptyView emptyView, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull View spacer) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.divider = divider;
    this.imageSecond = imageSecond;
    this.emptyView = emptyView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.spacer = spacer;
  }

  /**
   * Returns the LinearLayout root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
