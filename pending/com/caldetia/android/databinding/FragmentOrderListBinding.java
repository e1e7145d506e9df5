package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.LitaEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Matches FragmentOrderGrabBinding except that the empty view is a LitaEmptyView.
 */
public final class FragmentOrderListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LitaEmptyView emptyView;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Arguments go in the order of empty view, recycler, then refresh layout. Each is stored as
     * given.
     */
    public FragmentOrderListBinding(@NonNull FrameLayout rootView,
            @NonNull LitaEmptyView emptyView,
            @NonNull RecyclerView listRecycler, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.listRecycler = listRecycler;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
