/*
 * Holds typed references to the children of the view_component_list_b layout, so callers can reach
 * them without repeated id lookups. Either inflate overload builds the layout and passes its root
 * to bind. bind looks up each required child by id in a fixed order and then calls the
 * constructor, which stores the root and the views in final fields. getRoot returns the
 * FrameLayout root. If a required child is absent, bind stops at the first one missing and throws
 * a NullPointerException naming that child's resource.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewComponentListBBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final RecyclerView mainList;

  public ViewComponentListBBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull View divider, @NonNull RoundedImageView avatar,
      @NonNull RecyclerView recyclerView, @NonNull TextView label, @NonNull ImageView bgIv,
      @NonNull ImageView iconIv, @NonNull RecyclerView mainList) {
    this.rootView = rootView;
    this.icon = icon;
    this.divider = divider;
    this.avatar = avatar;
    this.label = label;
    this.bgIv = bgIv;
    this.iconIv = iconIv;
    this.mainList = mainList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentListBBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is built without layout params from a container and is not attached
    // anywhere; the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentListBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while this method
    // decides attachment itself. When attachToParent is true the parent must be non-null, because
    // parent.addView is called on it.
    View root = inflater.inflate(R.layout.view_component_list_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentListBBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below.
    // Meanwhile id always holds the id most recently tried, so the error can name it.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // recyclerView must exist in the layout for bind to succeed, even though mainList is the
      // list that the binding exposes as a field.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.mainList;
      RecyclerView mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type makes bind
      // throw ClassCastException instead.
      return new ViewComponentListBBinding((FrameLayout) rootView, icon, divider, avatar,
          recyclerView, label, bgIv, iconIv, mainList);
    }
    // Example: if every child except label is present, the block exits after the label lookup with
    // id still equal to R.id.label. The message then ends with that id's full resource name, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
