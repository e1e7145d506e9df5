/*
 * Connects one layout to typed references for its root, an indicator view and a ViewPager. Control
 * runs from inflate, which inflates the layout resource, to bind, which looks up each required
 * child by id and builds the binding. bind throws if any child is absent.
 */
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

public final class ActivityOnboardingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final OnboardingIndicatorView indicator;
    @NonNull
    public final ViewPager pagerOnboarding;

    public ActivityOnboardingBinding(@NonNull RelativeLayout rootLayout, @NonNull OnboardingIndicatorView indicator, @NonNull ViewPager pagerOnboarding) {
        this.rootLayout = rootLayout;
        this.indicator = indicator;
        this.pagerOnboarding = pagerOnboarding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the layout can take its layout params, but attaching is done
        // separately; when attachToParent is true the parent must not be null.
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break out of this block leaves id
        // naming the first missing view, which the exception message reports.
        missingId: {
            id = R.id.indicator;
            OnboardingIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.pagerOnboarding;
            ViewPager pagerOnboarding = ViewBindings.findChildViewById(rootView, id);
            if (pagerOnboarding == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a layout whose root has another type fails here
            // with ClassCastException.
            return new ActivityOnboardingBinding((RelativeLayout) rootView, indicator,
                    pagerOnboarding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
