/*
 * Binds the view_component_list_c layout, a FrameLayout root holding icons, a divider, an avatar,
 * a label and a RecyclerView. inflate turns the layout resource into views and hands the root to
 * bind. bind checks the children by id in a fixed order and, once all seven are found, calls the
 * constructor, which keeps them in final fields. If any child is absent, the first missing id is
 * reported through a NullPointerException. After that point getRoot is the only way back to the
 * FrameLayout root.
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

public final class ViewComponentListCBinding implements ViewBinding {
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
  public final RecyclerView recyclerView;

  /**
   * The parameter order here differs from the field order, with recyclerView coming before label;
   * callers must follow this order.
   */
  public ViewComponentListCBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull View divider, @NonNull RoundedImageView avatar,
      @NonNull RecyclerView recyclerView, @NonNull TextView label, @NonNull ImageView bgIv,
      @NonNull ImageView iconIv) {
    this.rootView = rootView;
    this.icon = icon;
    this.divider = divider;
    this.avatar = avatar;
    this.label = label;
    this.bgIv = bgIv;
    this.iconIv = iconIv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentListCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentListCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. When attachToParent is true
    // the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.view_component_list_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentListCBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the child that was not
    // found.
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

      // The list is looked up by R.id.recyclerView and kept in the recyclerView field.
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

      // Reaching this line means all seven lookups returned views. The root must be a FrameLayout,
      // or the cast throws ClassCastException.
      return new ViewComponentListCBinding((FrameLayout) rootView, icon, divider, avatar,
          recyclerView, label, bgIv, iconIv);
    }
    // Example: with divider absent, the lookup of icon succeeds and the one for divider fails.
    // That reports R.id.divider by its full resource name, and the lookups for avatar,
    // recyclerView, label, bgIv and iconIv never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
