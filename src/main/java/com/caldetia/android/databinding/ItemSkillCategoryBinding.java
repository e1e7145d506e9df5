/*
 * An abstract data-binding class for the item_skill_category layout. It extends ViewDataBinding
 * and declares a SkillCategory and a click handler as @Bindable properties. The inflate overloads
 * create the view tree and pass it to bind, which constructs ItemSkillCategoryBindingImpl.
 * setCategory and setClickHandler are left to that subclass, while the getters here return the
 * m-prefixed fields.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.R;
import com.caldetia.android.data.model.SkillCategory;
import com.caldetia.android.ui.home.adapter.SkillCategoryClickHolder;

public abstract class ItemSkillCategoryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    /**
     * mCategory and mClickHandler are public and non-final and start as null; the getters below
     * return them as they are.
     */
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

    @NonNull
    public final ImageView ivGameIcon;

    @NonNull
    public final ImageView mlbbLogo;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvGameName;

    /**
     * super receives 0 as the count of observed local fields. Each argument is stored in several
     * fields: the LinearLayout in skillCategoryView and rootLayout, the ImageView in
     * skillCategoryIcon, ivGameIcon and mlbbLogo, and the TextView in skillCategoryText, titleText
     * and tvGameName. Fields that share an argument therefore refer to the same view.
     */
    public ItemSkillCategoryBinding(Object obj, View view, LinearLayout linearLayout, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.skillCategoryView = linearLayout;
        this.skillCategoryIcon = imageView;
        this.skillCategoryText = textView;
        this.ivGameIcon = imageView;
        this.mlbbLogo = imageView;
        this.rootLayout = linearLayout;
        this.titleText = textView;
        this.tvGameName = textView;
    }

    public abstract void setCategory(@Nullable SkillCategory skillCategory);

    public abstract void setClickHandler(@Nullable SkillCategoryClickHolder skillCategoryClickHolder);

    @Nullable
    public SkillCategory getCategory() {
        return mCategory;
    }

    @Nullable
    public SkillCategoryClickHolder getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static ItemSkillCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkillCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, root must be non-null, because addView is called on it directly.
        View view = inflater.inflate(R.layout.item_skill_category, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemSkillCategoryBinding bind(@NonNull View view) {
        return new ItemSkillCategoryBindingImpl(view, null);
    }
}
