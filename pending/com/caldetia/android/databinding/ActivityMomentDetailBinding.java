package com.caldetia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds references for the moment detail screen: a refreshable list, an empty view and an EditText
 * for input.
 */
public final class ActivityMomentDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  /**
   * Each argument is stored in the final field of the same name; the refresh layout and the list
   * are separate references.
   */
  public ActivityMomentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond,
      @NonNull RelativeLayout relativeLayout, @NonNull View divider, @NonNull EditText editText,
      @NonNull EmptyView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView imageThird,
      @NonNull ImageView imageFourth) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.relativeLayout = relativeLayout;
    this.divider = divider;
    this.editText = editText;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
  }

  /**
   * Returns the outer RelativeLayout, not the inner relativeLayout field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
