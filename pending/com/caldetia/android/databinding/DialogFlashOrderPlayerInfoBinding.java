package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Holds the flash order player info dialog, whose root is a SlidingUpPanelLayout.
 */
public final class DialogFlashOrderPlayerInfoBinding implements ViewBinding {
  @NonNull
  public final SlidingUpPanelLayout rootView;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View panelDividerView;

  @NonNull
  public final RecyclerView playerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  /**
   * The parameter order differs from the field order. slidingPanel is third here but is assigned
   * last, and emptyView is ninth. The three plain View dividers share a type, so a misordered call
   * still compiles.
   */
  public DialogFlashOrderPlayerInfoBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull View bottomDividerView, @NonNull ImageView avatarImage,
      @NonNull SlidingUpPanelLayout slidingPanel, @NonNull View dividerView,
      @NonNull TextView nameText, @NonNull RecyclerView playerList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull EmptyView emptyView,
      @NonNull View panelDividerView) {
    // slidingPanel has the same type as rootView, but it is a separate field. The code does not
    // require the two to be one object.
    this.rootView = rootView;
    this.bottomDividerView = bottomDividerView;
    this.avatarImage = avatarImage;
    this.dividerView = dividerView;
    this.emptyView = emptyView;
    this.nameText = nameText;
    this.panelDividerView = panelDividerView;
    this.playerList = playerList;
    this.refreshLayout = refreshLayout;
    this.slidingPanel = slidingPanel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
