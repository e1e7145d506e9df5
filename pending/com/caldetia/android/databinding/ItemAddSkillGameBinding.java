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
import com.caldetia.android.ui.skill.adapter.SkillCategoryClickListener;

public abstract class ItemAddSkillGameBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  public SkillCategoryClickListener adapter;

  @Bindable
  public SkillCategory skillCategory;

  public ItemAddSkillGameBinding(Object _bindingComponent, View _root, LinearLayout rootLayout,
      ImageView iconView, TextView labelText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.labelText = labelText;
  }

  public abstract void setAdapter(@Nullable SkillCategoryClickListener adapter);

  public abstract void setSkillCategory(@Nullable SkillCategory skillCategory);
}
