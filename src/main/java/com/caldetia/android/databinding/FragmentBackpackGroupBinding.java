package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding for a tabbed page with an image above the tabs and pager.
 */
public final class FragmentBackpackGroupBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments are stored by position: root, image, tabs, pager.
     */
    public FragmentBackpackGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rootView2, @NonNull TabLayout rootView3, @NonNull ViewPager tabLayout) {
        this.rootLayout = rootView;
        this.imageView = rootView2;
        this.tabLayout = rootView3;
        this.viewPager = tabLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
