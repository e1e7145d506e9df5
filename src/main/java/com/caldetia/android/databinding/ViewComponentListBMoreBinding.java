/*
 * Gives typed access to the views of the view_component_list_b_more layout, whose root is a
 * RelativeLayout. inflate creates the layout and delegates to bind. bind resolves the seven
 * required children one after another and builds the binding from them, after which every field is
 * fixed. A missing child makes bind throw a NullPointerException carrying the resource name of the
 * first id that was not found. The checks run in the order icon, avatar, badge, label, bgIv,
 * iconIv, moreIv.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewComponentListBMoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView moreIv;

  public ViewComponentListBMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RoundedImageView avatar, @NonNull ImageView badge, @NonNull TextView label,
      @NonNull ImageView bgIv, @NonNull ImageView iconIv, @NonNull ImageView moreIv) {
    this.rootView = rootView;
    this.icon = icon;
    this.avatar = avatar;
    this.badge = badge;
    this.label = label;
    this.bgIv = bgIv;
    this.iconIv = iconIv;
    this.moreIv = moreIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentListBMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the view detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentListBMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can compute layout params. Attachment happens below,
    // and only when requested, which means a null parent together with attachToParent set to true
    // fails at addView.
    View root = inflater.inflate(R.layout.view_component_list_b_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentListBMoreBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call. Control then falls to the error
    // lines, with id still set to the lookup that failed.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root has a different type
      // throws ClassCastException.
      return new ViewComponentListBMoreBinding((RelativeLayout) rootView, icon, avatar, badge, label,
          bgIv, iconIv, moreIv);
    }
    // Example: if badge is missing, the checks for icon and avatar pass and the block exits at
    // badge. id is then R.id.badge, and getResourceName turns it into its package:id/badge form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
