package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the user service list. It follows the same pattern as the intro binding: a
 * SmartRefreshLayout root with a separate refreshLayout reference and a RecyclerView.
 */
public final class FragmentUserServiceBinding implements ViewBinding {

    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentUserServiceBinding(@NonNull SmartRefreshLayout smartRefreshLayout1, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout2) {
        this.rootView = smartRefreshLayout1;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout2;
    }

    /**
     * Returns the stored rootView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
