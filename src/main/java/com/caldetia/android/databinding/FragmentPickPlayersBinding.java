package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding for the pick players layout. It has a list, a ViewPager2, and a title.
 */
public final class FragmentPickPlayersBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TextView titleText;

    /**
     * The list comes first, then the pager, then the title. The distinct types make misordering a
     * compile error.
     */
    public FragmentPickPlayersBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView listRecycler, @NonNull ViewPager2 viewPager,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.listRecycler = listRecycler;
        this.viewPager = viewPager;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
