package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding for a tabbed dialog whose tabs drive a ViewPager.
 */
public final class DialogVideoRoomOnlineUserBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Unlike most bindings here, the root is the second argument; the order is image, root, pager,
     * tabs.
     */
    public DialogVideoRoomOnlineUserBinding(@NonNull ImageView imageView, @NonNull LinearLayout rootView, @NonNull ViewPager viewPager, @NonNull TabLayout tabLayout) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
