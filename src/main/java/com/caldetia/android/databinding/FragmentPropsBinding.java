package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding for the props page. It has a list and a ViewPager2 under a linear root.
 */
public final class FragmentPropsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The references are kept exactly as passed, with no validation.
     */
    public FragmentPropsBinding(@NonNull LinearLayout rootView,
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
