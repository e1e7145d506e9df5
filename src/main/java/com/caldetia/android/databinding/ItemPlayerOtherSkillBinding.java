/*
 * Gives non-null references to the eight children of the item_player_other_skill layout, two
 * ImageViews and six TextViews under a LinearLayout root. inflate creates the view tree and passes
 * it to bind, which finds each child by ID in a fixed order before calling the constructor. If any
 * child is missing, bind throws, naming the first missing ID, and no instance is built.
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
 * View binding for item_player_other_skill.xml, with the views that its callers use.
 */
public final class ItemPlayerOtherSkillBinding implements ViewBinding {
  /**
   * Root returned by getRoot; inflate and bind both work with this same view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView imgRefundTag;

  @NonNull
  public final ImageView imgSkill;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pricePerUnitText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView unitText;

  /**
   * Stores its arguments and checks none of them, so only bind guarantees that they are non-null
   * and come from the same layout.
   */
  public ItemPlayerOtherSkillBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
      @NonNull ImageView imgRefundTag, @NonNull ImageView imgSkill, @NonNull TextView nameText,
      @NonNull TextView pricePerUnitText, @NonNull TextView priceText, @NonNull TextView scoreText,
      @NonNull TextView unitText) {
    this.rootView = rootView;
    this.countText = countText;
    this.imgRefundTag = imgRefundTag;
    this.imgSkill = imgSkill;
    this.nameText = nameText;
    this.pricePerUnitText = pricePerUnitText;
    this.priceText = priceText;
    this.scoreText = scoreText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerOtherSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerOtherSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching is done below and calls addView on
    // parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_player_other_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerOtherSkillBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it names the child that was not
    // found.
    int id;
    // Breaking out of this labeled block on the first null skips the remaining lookups and the
    // constructor call.
    missingId: {
      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.imgRefundTag;
      ImageView imgRefundTag = ViewBindings.findChildViewById(rootView, id);
      if (imgRefundTag == null) {
        break missingId;
      }

      id = R.id.imgSkill;
      ImageView imgSkill = ViewBindings.findChildViewById(rootView, id);
      if (imgSkill == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Price appears in three separate views (pricePerUnitText, priceText and unitText), each of
      // which must exist under its own ID for the binding to build.
      id = R.id.pricePerUnitText;
      TextView pricePerUnitText = ViewBindings.findChildViewById(rootView, id);
      if (pricePerUnitText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, even when every child lookup has
      // succeeded.
      return new ItemPlayerOtherSkillBinding((LinearLayout) rootView, countText, imgRefundTag,
          imgSkill, nameText, pricePerUnitText, priceText, scoreText, unitText);
    }
    // Turns the numeric ID into its package:type/name form for the exception message, so a missing
    // unitText is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
