/*
 * Customizes an indicator for onboarding pages by overriding the item view and the two drawable
 * hooks of IndicatorView. Each item is a 6dp square ImageView. The selected and unselected states
 * are both round 8dp drawables in the same dark color, and the unselected one is at about half
 * opacity.
 */
package com.caldetia.android.ui.onboarding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.caldetia.android.ui.utils.DimenUtils;
import com.caldetia.android.ui.view.indicator.IndicatorView;

public class NewOnboardingIndicatorView extends IndicatorView {

    /**
     * Passes null attributes to the two-argument constructor so both creation paths share one
     * initialization.
     */
    public NewOnboardingIndicatorView(Context context) {
        this(context, null);
    }

    public NewOnboardingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final int getItemWidth() {
        return DimenUtils.INSTANCE.dip2px(6.0f);
    }

    public final int getItemHeight() {
        return DimenUtils.INSTANCE.dip2px(6.0f);
    }

    @Override
    protected final ImageView getNewItemView() {
        ImageView item = new ImageView(getContext());
        item.setLayoutParams(new LayoutParams(getItemWidth(), getItemHeight()));
        return item;
    }

    @Override
    public final GradientDrawable selectedDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        int size = DimenUtils.INSTANCE.dip2px(8f);
        drawable.setSize(size, size);
        drawable.setColor(Color.parseColor("#242633"));
        // Using half the side as the corner radius turns the square into a circle: 8dp at a
        // density of 2 gives 16px and a radius of 8px.
        drawable.setCornerRadius(size / 2f);
        return drawable;
    }

    @Override
    public final GradientDrawable unselectedDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        int size = DimenUtils.INSTANCE.dip2px(8f);
        drawable.setSize(size, size);
        // Same color as the selected dot, with a leading alpha byte of 0x80 in the #AARRGGBB form,
        // so it draws at about 50% opacity.
        drawable.setColor(Color.parseColor("#80242633"));
        drawable.setCornerRadius(size / 2f);
        return drawable;
    }

}
