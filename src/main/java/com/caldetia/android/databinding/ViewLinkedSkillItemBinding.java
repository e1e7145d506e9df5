/*
 * Inflates or wraps view_linked_skill_item and exposes a LinearLayout root, an icon ImageView, an
 * inner LinearLayout, two TextViews and a second ImageView. Both inflate overloads end in bind.
 * bind resolves the five children by id in a fixed order and throws naming the first absent one.
 * The constructor takes the icon first and the root second.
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

public final class ViewLinkedSkillItemBinding implements ViewBinding {
  /**
   * Assigned from the constructor's rootLayout parameter and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView linkSkillItemIv;

  /**
   * iconImage precedes the root parameter, which is named rootLayout and stored in rootView. bind
   * follows this order when it constructs the binding.
   */
  public ViewLinkedSkillItemBinding(@NonNull ImageView iconImage,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ImageView linkSkillItemIv) {
    this.rootView = rootLayout;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.linkSkillItemIv = linkSkillItemIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinkedSkillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLinkedSkillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent only lending layout params. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_linked_skill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLinkedSkillItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      // Lookups run iconImage, contentLayout, titleText, subtitleText, linkSkillItemIv. If
      // iconImage and titleText are both absent, the message names only iconImage.
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.linkSkillItemIv;
      ImageView linkSkillItemIv = ViewBindings.findChildViewById(rootView, id);
      if (linkSkillItemIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ViewLinkedSkillItemBinding(iconImage, (LinearLayout) rootView, contentLayout,
          titleText, subtitleText, linkSkillItemIv);
    }
    // Produces a package:id/entry string, such as package:id/linkSkillItemIv, for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
