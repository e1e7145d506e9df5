package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the recommend player layout. It has a header, a list, and a refresh container.
 */
public final class FragmentRecommendPlayerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The header and root are both RelativeLayout, so passing them in the wrong order compiles.
     */
    public FragmentRecommendPlayerBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout headerLayout, @NonNull RecyclerView listRecycler,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.listRecycler = listRecycler;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
