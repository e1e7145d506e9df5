/*
 * Binds the item_notification_option layout. inflate creates the view tree detached, optionally
 * adds it to a parent and passes it to bind. bind finds the icon, line, titleText and imgSelected
 * children by ID and constructs the binding, or throws naming the first child it cannot find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * Holds the root, icon, line and title of a notification option row.
 */
public final class ItemNotificationOptionBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView titleText;

  /**
   * Bound from R.id.imgSelected; like the other children it is required, so bind fails if the
   * layout lacks it.
   */
  @NonNull
  public final ImageView imgSelected;

  /**
   * Arguments are stored unchanged and must all be non-null; the line may be any View type.
   */
  public ItemNotificationOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull View line, @NonNull TextView titleText,
      @NonNull ImageView imgSelected) {
    this.rootView = rootView;
    this.icon = icon;
    this.line = line;
    this.titleText = titleText;
    this.imgSelected = imgSelected;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is inflated without parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_option, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationOptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. If icon and line exist but
    // titleText does not, id is R.id.titleText when the block exits, and that resource name goes
    // into the message.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemNotificationOptionBinding((ConstraintLayout) rootView, icon, line, titleText,
          imgSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
