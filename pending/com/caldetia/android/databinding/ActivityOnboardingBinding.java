package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.ui.onboarding.OnboardingIndicatorView;

/**
 * Binding for a pager with its indicator. All three views are fixed at construction.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final OnboardingIndicatorView indicatorView;
    @NonNull
    public final ViewPager viewPager;

    public ActivityOnboardingBinding(@NonNull RelativeLayout rootLayout, @NonNull OnboardingIndicatorView indicatorView, @NonNull ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
    }

    /**
     * Returns rootLayout as the binding's root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
