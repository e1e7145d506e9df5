/*
 * Declares the data binding for view_player_skill, which connects a Skill model to the layout's
 * views. inflate creates the layout and bind always builds a ViewPlayerSkillBindingImpl with no
 * binding component. That subclass implements setSkill and decides when the bound views are
 * updated. The abstract class holds the view fields and the bindable mSkill value read by
 * getSkill.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.data.model.Skill;
import com.caldetia.android.ui.discount.PriceView;

public abstract class ViewPlayerSkillBinding extends ViewDataBinding {
  /**
   * Zero observable local fields, which matches the 0 passed to the superclass constructor below.
   */
  public static final int LOCAL_FIELD_COUNT;

  /**
   * Written by the subclass in setSkill; getSkill returns it as is, and it stays null until
   * setSkill is called.
   */
  @Bindable
  public Skill mSkill;

  @NonNull
  public final View background;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final PriceView price;

  @NonNull
  public final ImageView skillIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rating;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  @NonNull
  public final View order;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Seven views come from the subclass's mapped bindings. price is stored twice, as price and as
   * priceView.
   */
  public ViewPlayerSkillBinding(Object _bindingComponent, View _root, View background,
      TextView infoText, TextView orderCount, PriceView price, ImageView skillIcon,
      TextView name, TextView rating) {
    super(_bindingComponent, _root, 0);
    this.background = background;
    this.infoText = infoText;
    this.orderCount = orderCount;
    this.price = price;
    this.skillIcon = skillIcon;
    this.name = name;
    this.rating = rating;
    this.priceView = price;
    // title, divider and order are not passed in; each is found by id under _root while the object
    // is built. findChildViewById returns null when no child has that id.
    this.title = ViewBindings.findChildViewById(_root, R.id.title);
    this.divider = ViewBindings.findChildViewById(_root, R.id.divider);
    this.order = ViewBindings.findChildViewById(_root, R.id.order);
  }

  /**
   * The implementation stores the value and schedules a rebind, so views update on the next
   * binding pass and not during the call.
   */
  public abstract void setSkill(@Nullable Skill skill);

  @Nullable
  public Skill getSkill() {
    return mSkill;
  }

  @NonNull
  public static ViewPlayerSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is false, so the view is added below only when asked. A null root with
    // attachToRoot set to true would fail at addView.
    View view = inflater.inflate(R.layout.view_player_skill, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewPlayerSkillBinding bind(@NonNull View view) {
    // The binding component is always null here, so any binding adapters called from the
    // implementation are static methods.
    return new ViewPlayerSkillBindingImpl(view, null);
  }
}
