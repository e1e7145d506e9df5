/*
 * Binds item_home_selected_skill: a ConstraintLayout root with two required ImageView children,
 * skillImage and imgSkill. inflate creates the tree, attaches it on request, and calls bind. bind
 * looks up both ids in order and throws naming the first one missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * {@link ViewBinding} class for item_home_selected_skill.xml.
 */
public final class ItemHomeSelectedSkillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView skillImage;

  @NonNull
  public final ImageView imgSkill;

  public ItemHomeSelectedSkillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView skillImage, @NonNull ImageView imgSkill) {
    this.rootView = rootView;
    this.skillImage = skillImage;
    this.imgSkill = imgSkill;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSelectedSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached; parent must be non-null when attachToParent is true, since addView is then
   * called on it.
   */
  @NonNull
  public static ItemHomeSelectedSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_selected_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree has both ids, not only on trees made by inflate.
   */
  @NonNull
  public static ItemHomeSelectedSkillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both images are absent the message names skillImage.
      id = R.id.skillImage;
      ImageView skillImage = ViewBindings.findChildViewById(rootView, id);
      if (skillImage == null) {
        break missingId;
      }

      id = R.id.imgSkill;
      ImageView imgSkill = ViewBindings.findChildViewById(rootView, id);
      if (imgSkill == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHomeSelectedSkillBinding((ConstraintLayout) rootView, skillImage, imgSkill);
    }
    // Reached only through a break; the id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
