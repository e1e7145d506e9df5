/*
 * Wraps a row inflated from item_selected_skills, with a LinearLayout root, an image and two text
 * views. inflate delegates to bind, which finds the three children in order and either returns a
 * binding holding them or throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for item_selected_skills.xml, with the views that its callers use.
 */
public final class ItemSelectedSkillsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgSkill;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvName;

  /**
   * Stores views already located; bind is the path that checks them for null first.
   */
  public ItemSelectedSkillsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSkill,
      @NonNull TextView tvIndicator, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgSkill = imgSkill;
    this.tvIndicator = tvIndicator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added by hand only when attachToParent is true, in which
   * case parent must not be null.
   */
  @NonNull
  public static ItemSelectedSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selected_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedSkillsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that failed.
    int id;
    // A null result at any step breaks to the error path; reaching the return means imgSkill,
    // tvIndicator and tvName were all found.
    missingId: {
      id = R.id.imgSkill;
      ImageView imgSkill = ViewBindings.findChildViewById(rootView, id);
      if (imgSkill == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so it must be one, or a ClassCastException is thrown.
      return new ItemSelectedSkillsBinding((LinearLayout) rootView, imgSkill, tvIndicator, tvName);
    }
    // For example, a missing tvName view produces a message ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
