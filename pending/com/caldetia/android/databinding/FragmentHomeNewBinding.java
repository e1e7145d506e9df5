/*
 * Holds typed references to seventeen views of a home screen layout, from the scroll, refresh and
 * shimmer containers to the list, banner and header icons, each stored once in a final field. The
 * public constructor is the only way to build an instance. The caller must locate every view
 * itself and pass them in the constructor's order, which differs from the field declaration order.
 * getRoot hands back the RelativeLayout given as rootView.
 */
package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.caldetia.android.ui.home.view.VoiceRoomEntryView;
import com.caldetia.android.ui.home.view.component.ComponentFloatListAView;
import com.caldetia.android.ui.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are public and final, so views are read directly and the references can never change
 * after construction.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView floatImage;

  @NonNull
  public final ComponentFloatListAView floatListView;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final VoiceRoomEntryView voiceRoomEntryView;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Six parameters are ImageViews and several others share a base type, so two arguments swapped
   * in position still compile and bind the wrong view; match each argument to its parameter name.
   */
  public FragmentHomeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ComponentFloatListAView floatListView, @NonNull EmptyView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView backgroundImage, @NonNull LinearLayout tabContainer,
      @NonNull ImageView closeImage, @NonNull ImageView floatImage,
      @NonNull ImageView messageImage, @NonNull View dividerView,
      @NonNull FrameLayout bannerContainer, @NonNull ImageView filterImage,
      @NonNull ImageView searchImage, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull ScrollView scrollView, @NonNull VoiceRoomEntryView voiceRoomEntryView) {
    this.rootView = rootView;
    this.floatListView = floatListView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.backgroundImage = backgroundImage;
    this.tabContainer = tabContainer;
    this.closeImage = closeImage;
    this.floatImage = floatImage;
    this.messageImage = messageImage;
    this.dividerView = dividerView;
    this.bannerContainer = bannerContainer;
    this.filterImage = filterImage;
    this.searchImage = searchImage;
    this.shimmerLayout = shimmerLayout;
    this.scrollView = scrollView;
    this.voiceRoomEntryView = voiceRoomEntryView;
  }

  /**
   * Returns the same RelativeLayout passed as rootView, the view a caller attaches to the screen.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
