package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.ui.user.view.UserServiceTabLayout;

/**
 * View binding for the grouped service screen. It holds a scroll container, a tab strip and a
 * ViewPager, and the caller is expected to link the tabs to the pager.
 */
public final class FragmentUserServiceGroupBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final UserServiceTabLayout userServiceTabLayout;

    @NonNull
    public final ViewPager viewPager;

    public FragmentUserServiceGroupBinding(@NonNull RelativeLayout relativeLayout1, @NonNull NestedScrollView nestedScrollView, @NonNull UserServiceTabLayout userServiceTabLayout, @NonNull ViewPager viewPager) {
        this.rootView = relativeLayout1;
        this.nestedScrollView = nestedScrollView;
        this.userServiceTabLayout = userServiceTabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Returns the RelativeLayout that was passed in as the first constructor argument.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
