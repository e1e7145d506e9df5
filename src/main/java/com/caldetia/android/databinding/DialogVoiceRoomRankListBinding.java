package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding for a tabbed list with three images.
 */
public final class DialogVoiceRoomRankListBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Names are shifted against the fields; order is root, image 1, image 2, linear container,
     * tabs, pager, image 3.
     */
    public DialogVoiceRoomRankListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rootView2, @NonNull ImageView imageView1, @NonNull LinearLayout imageView2, @NonNull TabLayout linearLayout, @NonNull ViewPager tabLayout, @NonNull ImageView viewPager) {
        this.rootLayout = rootView;
        this.imageView1 = rootView2;
        this.imageView2 = imageView1;
        this.linearLayout = imageView2;
        this.tabLayout = linearLayout;
        this.viewPager = tabLayout;
        // The last argument, named viewPager, is an ImageView and fills imageView3.
        this.imageView3 = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
