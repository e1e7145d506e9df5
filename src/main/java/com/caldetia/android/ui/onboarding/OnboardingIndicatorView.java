/*
 * Supplies the onboarding look for the base IndicatorView: a wide pill for unselected items, a
 * small dot for the selected one, and 3 dp margins on each side. Each drawable method builds a new
 * GradientDrawable on every call and converts dp to pixels through DimenUtils. All four overrides
 * are final.
 */
package com.caldetia.android.ui.onboarding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.caldetia.android.ui.utils.DimenUtils;
import com.caldetia.android.ui.view.indicator.IndicatorView;

public class OnboardingIndicatorView extends IndicatorView {

    public OnboardingIndicatorView(Context context) {
        this(context, null);
    }

    public OnboardingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final GradientDrawable unselectedDrawable() {
        GradientDrawable normalDrawable = new GradientDrawable();
        DimenUtils dimenUtils = DimenUtils.INSTANCE;
        // The unselected pill is 24 by 6 dp with a 6 dp corner radius.
        normalDrawable.setSize(dimenUtils.dip2px(24f), dimenUtils.dip2px(6f));
        normalDrawable.setColor(Color.parseColor("#7733FF"));
        normalDrawable.setCornerRadius(dimenUtils.dip2px(6f));
        return normalDrawable;
    }

    @Override
    public final GradientDrawable selectedDrawable() {
        GradientDrawable selectedDrawable = new GradientDrawable();
        selectedDrawable.setColor(Color.parseColor("#E1D7FF"));
        DimenUtils dimenUtils = DimenUtils.INSTANCE;
        // At 6 by 6 dp, the selected item is narrower than the 24 dp unselected pill.
        selectedDrawable.setSize(dimenUtils.dip2px(6f), dimenUtils.dip2px(6f));
        selectedDrawable.setCornerRadius(dimenUtils.dip2px(6f));
        return selectedDrawable;
    }

    @Override
    public final int marginStart() {
        // With 3 dp on both sides, neighbouring indicators sit 6 dp apart if the base view applies
        // both margins.
        return DimenUtils.INSTANCE.dip2px(3f);
    }

    @Override
    public final int marginEnd() {
        return DimenUtils.INSTANCE.dip2px(3f);
    }
}
