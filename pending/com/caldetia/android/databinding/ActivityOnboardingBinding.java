package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.R;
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

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.indicatorView;
            OnboardingIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityOnboardingBinding((RelativeLayout) rootView, indicatorView,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
