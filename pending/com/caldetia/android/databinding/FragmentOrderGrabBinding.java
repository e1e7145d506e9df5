package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the order grab list. It has an empty view, a list, and a pull-to-refresh
 * container.
 */
public final class FragmentOrderGrabBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Arguments go in the order of empty view, recycler, then refresh layout. Each is stored as
     * given.
     */
    public FragmentOrderGrabBinding(@NonNull FrameLayout rootView,
            @NonNull EmptyView emptyView,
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
