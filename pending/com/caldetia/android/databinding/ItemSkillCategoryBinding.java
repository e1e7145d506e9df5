package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.data.model.SkillCategory;
import com.caldetia.android.ui.home.adapter.SkillCategoryClickHolder;

/**
 * Data binding base for a skill category item. Concrete subclasses implement the setters and push
 * mCategory and mClickHandler into the views.
 */
public abstract class ItemSkillCategoryBinding extends ViewDataBinding {
    /**
     * Constant zero. The same count of zero is passed inline to the superclass constructor rather
     * than through this constant.
     */
    public static final int DEFAULT_VALUE = 0;
    @Bindable
    public SkillCategory mCategory;
    @Bindable
    public SkillCategoryClickHolder mClickHandler;
    @NonNull
    public final ImageView skillCategoryIcon;
    @NonNull
    public final TextView skillCategoryText;
    @NonNull
    public final LinearLayout skillCategoryView;

    public ItemSkillCategoryBinding(Object obj, View view, LinearLayout linearLayout, ImageView imageView, TextView textView) {
        // The third argument of zero means this binding observes no local fields.
        super(obj, view, 0);
        this.skillCategoryView = linearLayout;
        this.skillCategoryIcon = imageView;
        this.skillCategoryText = textView;
    }

    /**
     * Setting null is allowed by the annotation.
     */
    public abstract void setCategory(@Nullable SkillCategory skillCategory);

    /**
     * Setting null is allowed by the annotation.
     */
    public abstract void setClickHandler(@Nullable SkillCategoryClickHolder skillCategoryClickHolder);
}
