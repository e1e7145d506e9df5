package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding for a layout with a nested scroll root that holds a list and a ViewPager2.
 */
public final class FragmentNewPlayerState2CenterBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The caller must pass views that are not null and lie inside the given root. No check is
     * made.
     */
    public FragmentNewPlayerState2CenterBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView listRecycler,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.listRecycler = listRecycler;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
