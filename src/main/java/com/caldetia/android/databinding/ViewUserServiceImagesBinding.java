package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding that exposes only the root; the ViewPager2 argument is accepted for signature
 * compatibility.
 */
public final class ViewUserServiceImagesBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * Only the first argument is kept as the root.
     */
    public ViewUserServiceImagesBinding(@NonNull View relativeLayout, @NonNull ViewPager2 viewPager2) {
        this.rootView = relativeLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
