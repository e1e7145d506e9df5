/*
 * Holds final references to the twenty-two views of one screen, from the outer RelativeLayout down
 * to toolbar, list, refresh, shimmer and empty-state views, so callers reach them without id
 * lookups. There is only a constructor, which stores what it is given, and getRoot, which reports
 * rootView. No inflation or lookup happens here, so the caller supplies every view.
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
import com.caldetia.android.ui.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPlayerIntroBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final View topBg;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ImageView tvLevel;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View divider;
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
    public final LinearLayout tabLayout;

    /**
     * Arguments are positional and many share a type: five ImageViews, four RelativeLayouts
     * including the root, three LinearLayouts, two TextViews and two plain Views. A swapped pair
     * still compiles but wires the wrong view, so the order must match the field list.
     */
    public ActivityPlayerIntroBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatarImage, @NonNull RelativeLayout actionLayout, @NonNull LinearLayout headerLayout, @NonNull View topBg, @NonNull TextView tvName, @NonNull LinearLayout infoLayout, @NonNull ImageView tvLevel, @NonNull RelativeLayout bottomLayout, @NonNull ImageView closeButton, @NonNull FrameLayout contentContainer, @NonNull RecyclerView recyclerView, @NonNull ImageView shareButton, @NonNull EmptyView emptyView, @NonNull SmartRefreshLayout refreshLayout, @NonNull View divider, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull Toolbar toolbar, @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull RelativeLayout titleLayout, @NonNull LinearLayout tabLayout) {
        // Every field is final, so these references cannot be replaced after construction.
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.actionLayout = actionLayout;
        this.headerLayout = headerLayout;
        this.topBg = topBg;
        this.tvName = tvName;
        this.infoLayout = infoLayout;
        this.tvLevel = tvLevel;
        this.bottomLayout = bottomLayout;
        this.closeButton = closeButton;
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
        this.shareButton = shareButton;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the RelativeLayout passed first to the constructor, the only view treated as
        // root.
        return rootView;
    }
}
