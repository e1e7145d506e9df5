/*
 * Inflates or wraps view_linked_skill and exposes a LinearLayout root, two ImageViews, two title
 * TextViews, a price TextView and an inner LinearLayout. Both inflate overloads end in bind. bind
 * resolves six children by id in a fixed order and throws on the first missing one. The fields are
 * final and set in the constructor, whose first parameter is the icon rather than the root.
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

public final class ViewLinkedSkillBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes it as the constructor's second argument.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView linkedSkillIv;

  @NonNull
  public final TextView linkedSkillPriceTv;

  /**
   * iconImage comes before rootView here, unlike the field order. Both are View subclasses of
   * different types, so passing them the other way round fails to compile rather than silently
   * swapping.
   */
  public ViewLinkedSkillBinding(@NonNull ImageView iconImage,
      @NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull LinearLayout contentLayout,
      @NonNull ImageView linkedSkillIv, @NonNull TextView linkedSkillPriceTv) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.linkedSkillIv = linkedSkillIv;
    this.linkedSkillPriceTv = linkedSkillPriceTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinkedSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLinkedSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only provides layout params. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_linked_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLinkedSkillBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break carries it to the error path.
    int id;
    missingId: {
      // Order is iconImage, titleText, subtitleText, contentLayout, linkedSkillIv,
      // linkedSkillPriceTv. The earliest missing one in this sequence is the id reported.
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // contentLayout is a LinearLayout found beneath the root, separate from the root
      // LinearLayout cast below.
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.linkedSkillIv;
      ImageView linkedSkillIv = ViewBindings.findChildViewById(rootView, id);
      if (linkedSkillIv == null) {
        break missingId;
      }

      id = R.id.linkedSkillPriceTv;
      TextView linkedSkillPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (linkedSkillPriceTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewLinkedSkillBinding(iconImage, (LinearLayout) rootView, titleText, subtitleText,
          contentLayout, linkedSkillIv, linkedSkillPriceTv);
    }
    // Builds a package:id/entry name, such as package:id/linkedSkillIv, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
