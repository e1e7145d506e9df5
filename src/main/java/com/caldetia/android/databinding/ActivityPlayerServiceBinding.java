/*
 * Holds final references to fifteen views of one screen, among them a custom bottom view and list,
 * refresh, shimmer, empty-state and toolbar views, so callers use them without lookups. The
 * constructor stores what it is given and getRoot reports rootView. There is no inflate or bind
 * method here, so the caller finds and passes every view.
 */
package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.caldetia.android.ui.player.view.PlayerServiceBottomView;
import com.caldetia.android.ui.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPlayerServiceBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final PlayerServiceBottomView bottomView;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final ImageView filterButton;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View viewStatusBar;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final LinearLayout headerLayout;

    /**
     * Order is positional with repeated types: two RelativeLayouts, two ImageViews and two plain
     * Views (divider, viewStatusBar). Swapping same-typed arguments compiles yet binds the wrong
     * view.
     */
    public ActivityPlayerServiceBinding(@NonNull RelativeLayout rootView, @NonNull PlayerServiceBottomView bottomView, @NonNull View divider, @NonNull RecyclerView recyclerView, @NonNull FrameLayout contentContainer, @NonNull ImageView filterButton, @NonNull EmptyView emptyView, @NonNull SmartRefreshLayout refreshLayout, @NonNull View viewStatusBar, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull Toolbar toolbar, @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull RelativeLayout titleLayout, @NonNull LinearLayout headerLayout) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.contentContainer = contentContainer;
        this.filterButton = filterButton;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.viewStatusBar = viewStatusBar;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
        this.headerLayout = headerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the RelativeLayout given first to the constructor.
        return rootView;
    }
}
