package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the user intro screen. The root view and refreshLayout are passed as two
 * separate arguments, so whether they refer to the same widget depends on the caller.
 */
public final class FragmentUserIntroBinding implements ViewBinding {

    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentUserIntroBinding(@NonNull SmartRefreshLayout smartRefreshLayout1, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout2) {
        this.rootView = smartRefreshLayout1;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout2;
    }

    /**
     * Returns the stored root view, which was set once in the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
