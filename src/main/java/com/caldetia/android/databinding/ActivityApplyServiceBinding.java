/*
 * Declares the data-binding holder for R.layout.activity_apply_service: one bindable skillHints
 * variable and thirteen typed view references. The concrete subclass,
 * ActivityApplyServiceBindingImpl, implements setSkillHints and the rebind logic. inflate inflates
 * the layout and calls bind, and bind always returns that subclass. Views reach this class only
 * through the subclass constructor.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.R;
import com.caldetia.android.data.model.ApplySkillHints;
import com.caldetia.android.ui.view.TagGroup;

public abstract class ActivityApplyServiceBinding extends ViewDataBinding {
  /**
   * Zero, matching the 0 passed to super: the binding watches no observable fields.
   */
  public static final int LOCAL_FIELD_COUNT;

  /**
   * executeBindings in the subclass reads this field. Writing it directly marks nothing dirty, so
   * updates should go through setSkillHints or setHints.
   */
  @Bindable
  public ApplySkillHints skillHints;

  @NonNull
  public final RelativeLayout levelLayout;

  @NonNull
  public final TextView skillLevelText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final LinearLayout tagLayout;

  /**
   * TagGroup is an app view class; this holder only stores the reference.
   */
  @NonNull
  public final TagGroup tagFlow;

  @NonNull
  public final EditText skillInfoEt;

  @NonNull
  public final TextView countText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView submitText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final TextView submitButton;

  public ActivityApplyServiceBinding(Object _bindingComponent, View _root,
      RelativeLayout levelLayout, TextView skillLevelText, LinearLayout contentLayout,
      TextView confirmText, LinearLayout tagLayout, TagGroup tagFlow, EditText skillInfoEt,
      TextView countText, Toolbar toolbar, TextView submitText, TextView closeButton, LinearLayout positionLayout, TextView submitButton) {
    // The third argument, 0, is the count of local observable fields and matches
    // LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.levelLayout = levelLayout;
    this.skillLevelText = skillLevelText;
    this.contentLayout = contentLayout;
    this.confirmText = confirmText;
    this.tagLayout = tagLayout;
    this.tagFlow = tagFlow;
    this.skillInfoEt = skillInfoEt;
    this.countText = countText;
    this.toolbar = toolbar;
    this.submitText = submitText;
    this.closeButton = closeButton;
    this.positionLayout = positionLayout;
    this.submitButton = submitButton;
  }

  /**
   * The subclass implements this by storing the value, setting a dirty bit and requesting a
   * rebind.
   */
  public abstract void setSkillHints(@Nullable ApplySkillHints skillHints);

  @NonNull
  public static ActivityApplyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params; the attach below needs a non-null root when attachToRoot
    // is true.
    View view = inflater.inflate(R.layout.activity_apply_service, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityApplyServiceBinding bind(@NonNull View view) {
    // Always builds the Impl and passes a null DataBindingComponent, so bind never returns any
    // other subclass.
    return new ActivityApplyServiceBindingImpl(view, null);
  }

  @Nullable
  public ApplySkillHints getHints() {
    // Returns the same field that setSkillHints writes.
    return skillHints;
  }

  public void setHints(@Nullable ApplySkillHints hints) {
    // setHints is an alias that goes through setSkillHints, so it also schedules a rebind.
    setSkillHints(hints);
  }
}
