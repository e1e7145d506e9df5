package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the voice room list pager. It holds a material TabLayout and a ViewPager2
 * inside a CoordinatorLayout, and the caller must attach the tabs to the pager.
 */
public final class FragmentVoiceRoomListViewPageBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager2;

    public FragmentVoiceRoomListViewPageBinding(@NonNull CoordinatorLayout coordinatorLayout1, @NonNull LinearLayout linearLayout, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
        this.rootView = coordinatorLayout1;
        this.linearLayout = linearLayout;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    /**
     * Returns the CoordinatorLayout root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
