/*
 * Binds the item_room_income layout, exposing a divider and label, value, change and caption text
 * views under a ConstraintLayout root. inflate optionally attaches the new tree and calls bind.
 * bind requires six children in order and throws a NullPointerException naming the first one
 * absent. rootLayout refers to the same object as rootView.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ItemRoomIncomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView changeView;

  @NonNull
  public final TextView captionView;

  /**
   * Not a separate child: bind passes the cast root as both rootView and this field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Arguments arrive in bind's lookup order, with the root first and again last for rootLayout.
   */
  public ItemRoomIncomeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView labelView, @NonNull TextView valueView, @NonNull TextView changeView,
      @NonNull TextView infoView, @NonNull TextView captionView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.labelView = labelView;
    this.valueView = valueView;
    this.changeView = changeView;
    this.captionView = captionView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root the parent's layout params. A
    // true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomIncomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run divider, label, value, change, info, caption. If the first five succeed and
      // captionView is absent, id is R.id.captionView and the message names it.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.changeView;
      TextView changeView = ViewBindings.findChildViewById(rootView, id);
      if (changeView == null) {
        break missingId;
      }

      id = R.id.infoView;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.captionView;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      // Both casts expect a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemRoomIncomeBinding((ConstraintLayout) rootView, divider, labelView, valueView,
          changeView, infoView, captionView, (ConstraintLayout) rootView);
    }
    // The full resource name, package:type/entry, makes the missing id readable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
