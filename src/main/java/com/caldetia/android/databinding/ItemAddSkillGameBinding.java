/*
 * Abstract data binding for the add-skill-game list item. It exposes the item's layout, icon and
 * label views, plus two bindable variables: a click listener and a SkillCategory. The static
 * inflate and bind methods end in the generated Impl subclass, which implements the abstract
 * setters.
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
import com.caldetia.android.ui.skill.adapter.SkillCategoryClickListener;

public abstract class ItemAddSkillGameBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView mlbbLogo;

  @NonNull
  public final TextView nameText;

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
    // itemLayout, mlbbLogo and nameText are aliases that point at the same views as rootLayout,
    // iconView and labelText, so a change made through either name affects one view.
    this.itemLayout = rootLayout;
    this.mlbbLogo = iconView;
    this.nameText = labelText;
  }

  public abstract void setAdapter(@Nullable SkillCategoryClickListener adapter);

  public abstract void setSkillCategory(@Nullable SkillCategory skillCategory);

  @Nullable
  public SkillCategoryClickListener getAdapter() {
    // Returns the field directly; only the setter implemented by the Impl changes it.
    return adapter;
  }

  @Nullable
  public SkillCategory getSkillCategory() {
    return skillCategory;
  }

  @NonNull
  public static ItemAddSkillGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSkillGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated detached so root can supply layout params; attachToRoot true with a
    // null root throws at addView.
    View view = inflater.inflate(R.layout.item_add_skill_game, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemAddSkillGameBinding bind(@NonNull View view) {
    // Always builds the Impl with a null binding component.
    return new ItemAddSkillGameBindingImpl(view, null);
  }
}
