package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.LitaEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the recommend new users layout. It has an empty view, a refresh container, and
 * a list inside a content layout.
 */
public final class FragmentRecommendNewUsersBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LitaEmptyView emptyView;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The parameter order is the empty view, refresh layout, content layout, then list. This
     * differs from the field declaration order, so callers follow this signature and not the
     * fields.
     */
    public FragmentRecommendNewUsersBinding(@NonNull ConstraintLayout rootView,
            @NonNull LitaEmptyView emptyView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull LinearLayout contentLayout, @NonNull RecyclerView listRecycler) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.listRecycler = listRecycler;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
