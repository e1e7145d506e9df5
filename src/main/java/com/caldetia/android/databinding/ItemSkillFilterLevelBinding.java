package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a level option in the skill filter: an icon and a label.
 */
public final class ItemSkillFilterLevelBinding implements ViewBinding {
    @NonNull
    public final ImageView levelIcon;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final LinearLayout rootView;

    /**
     * The ImageView comes before the TextView, matching the field order.
     */
    public ItemSkillFilterLevelBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.levelIcon = imageView;
        this.levelText = textView;
    }

    /**
     * Returns the LinearLayout passed as the first argument.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
