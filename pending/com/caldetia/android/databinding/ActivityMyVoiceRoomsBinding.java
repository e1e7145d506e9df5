package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for the voice room list screen, with a refresh wrapper, a list, an empty view,
 * a cover image and a toolbar.
 */
public final class ActivityMyVoiceRoomsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the references as given. Callers must take all of them from the same inflated layout so
   * that getRoot contains them.
   */
  public ActivityMyVoiceRoomsBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ImageView coverImage,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.coverImage = coverImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the RelativeLayout that holds the views bound above.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
