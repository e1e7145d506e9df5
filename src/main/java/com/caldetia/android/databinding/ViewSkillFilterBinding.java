/*
 * Turns a skill filter layout with a LinearLayout root into typed fields: two FrameLayouts, three
 * ImageViews and two text views. The inflate methods create the layout and pass its root to bind.
 * bind finds the seven children in a fixed order and throws a NullPointerException with the
 * resource name of the first one missing. Only when all seven are present does it cast the root
 * and call the constructor, which stores the views unchanged.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for view_skill_filter.xml, with the views that its callers use.
 */
public final class ViewSkillFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView skillFilterArrowIv;

  @NonNull
  public final FrameLayout skillFilterCountLayout;

  @NonNull
  public final TextView skillFilterCountTv;

  /**
   * skillFilterIv1 and skillFilterIv2 are separate ImageViews with their own ids, and bind
   * requires both of them.
   */
  @NonNull
  public final ImageView skillFilterIv1;

  @NonNull
  public final ImageView skillFilterIv2;

  @NonNull
  public final FrameLayout skillFilterLayout;

  @NonNull
  public final TextView skillFilterTextTv;

  /**
   * Stores the views exactly as passed; the constructor checks nothing, so only bind guarantees
   * that each view came from an id lookup.
   */
  public ViewSkillFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView skillFilterArrowIv, @NonNull FrameLayout skillFilterCountLayout,
      @NonNull TextView skillFilterCountTv, @NonNull ImageView skillFilterIv1,
      @NonNull ImageView skillFilterIv2, @NonNull FrameLayout skillFilterLayout,
      @NonNull TextView skillFilterTextTv) {
    this.rootView = rootView;
    this.skillFilterArrowIv = skillFilterArrowIv;
    this.skillFilterCountLayout = skillFilterCountLayout;
    this.skillFilterCountTv = skillFilterCountTv;
    this.skillFilterIv1 = skillFilterIv1;
    this.skillFilterIv2 = skillFilterIv2;
    this.skillFilterLayout = skillFilterLayout;
    this.skillFilterTextTv = skillFilterTextTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkillFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkillFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the layout's own root; a
    // non-null parent still supplies layout params. addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_skill_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkillFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id in place. For example, if
    // skillFilterLayout were missing, five lookups would succeed, the sixth would break, and
    // skillFilterTextTv would never be looked up.
    missingId: {
      id = R.id.skillFilterArrowIv;
      ImageView skillFilterArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (skillFilterArrowIv == null) {
        break missingId;
      }

      id = R.id.skillFilterCountLayout;
      FrameLayout skillFilterCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillFilterCountLayout == null) {
        break missingId;
      }

      id = R.id.skillFilterCountTv;
      TextView skillFilterCountTv = ViewBindings.findChildViewById(rootView, id);
      if (skillFilterCountTv == null) {
        break missingId;
      }

      id = R.id.skillFilterIv1;
      ImageView skillFilterIv1 = ViewBindings.findChildViewById(rootView, id);
      if (skillFilterIv1 == null) {
        break missingId;
      }

      id = R.id.skillFilterIv2;
      ImageView skillFilterIv2 = ViewBindings.findChildViewById(rootView, id);
      if (skillFilterIv2 == null) {
        break missingId;
      }

      id = R.id.skillFilterLayout;
      FrameLayout skillFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillFilterLayout == null) {
        break missingId;
      }

      id = R.id.skillFilterTextTv;
      TextView skillFilterTextTv = ViewBindings.findChildViewById(rootView, id);
      if (skillFilterTextTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed; another root type
      // throws ClassCastException here.
      return new ViewSkillFilterBinding((LinearLayout) rootView, skillFilterArrowIv,
          skillFilterCountLayout, skillFilterCountTv, skillFilterIv1, skillFilterIv2,
          skillFilterLayout, skillFilterTextTv);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
