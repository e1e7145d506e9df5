/*
 * Inflates view_order_grab_notification directly into a supplied parent and binds an
 * OrderGrabItemView and a divider View found beneath it. The parent serves as the binding's root.
 * bind requires both ids and throws naming the first missing one.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.order.grabbing.OrderGrabItemView;

public final class ViewOrderGrabNotificationBinding implements ViewBinding {
  /**
   * The view passed to bind; via inflate, the caller's parent container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final OrderGrabItemView itemView;

  @NonNull
  public final View dividerView;

  public ViewOrderGrabNotificationBinding(@NonNull View rootView,
      @NonNull OrderGrabItemView itemView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderGrabNotificationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent raises NullPointerException("parent") before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind searches parent
    // directly.
    inflater.inflate(R.layout.view_order_grab_notification, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOrderGrabNotificationBinding bind(@NonNull View rootView) {
    int id;
    // itemView is resolved before dividerView, and id keeps whichever lookup failed.
    missingId: {
      id = R.id.itemView;
      OrderGrabItemView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new ViewOrderGrabNotificationBinding(rootView, itemView, dividerView);
    }
    // The failing id becomes a package:id/entry name, such as package:id/dividerView, in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
