/*
 * Binds the item_room_dashboard_filter layout straight into a caller-supplied parent, exposing its
 * labelView text view. inflate adds the inflated layout to parent and then binds against parent
 * itself, so rootView is that parent rather than a freshly inflated root.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ItemRoomDashboardFilterBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView labelView;

  public ItemRoomDashboardFilterBinding(@NonNull TextView labelView, @NonNull View rootView) {
    this.rootView = rootView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomDashboardFilterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null, so this explicit check throws a
    // NullPointerException with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_room_dashboard_filter, parent);
    // bind receives parent rather than the inflated view, so labelView is searched under parent
    // and getRoot returns parent.
    return bind(parent);
  }

  @NonNull
  public static ItemRoomDashboardFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      return new ItemRoomDashboardFilterBinding(labelView, rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
