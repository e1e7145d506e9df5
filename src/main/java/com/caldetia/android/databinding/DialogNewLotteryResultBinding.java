/*
 * Wraps the dialog_new_lottery_result layout in an object that holds its root LinearLayout and
 * five TextViews. Both inflate overloads end in bind. bind looks up each id beneath the root in a
 * fixed order, then either builds the binding or throws, naming the first id it could not find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for dialog_new_lottery_result.xml: the views that its callers use.
 */
public final class DialogNewLotteryResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView itemNameTextView;

  @NonNull
  public final TextView validTimeTextView;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no field of a built
   * binding is null.
   */
  private DialogNewLotteryResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeButton, @NonNull TextView confirmButton,
      @NonNull TextView descriptionTextView, @NonNull TextView itemNameTextView,
      @NonNull TextView validTimeTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.descriptionTextView = descriptionTextView;
    this.itemNameTextView = itemNameTextView;
    this.validTimeTextView = validTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root rather than parent, and
    // parent only lends layout params. addView does the attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_lottery_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewLotteryResultBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.itemNameTextView;
      TextView itemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTextView == null) {
        break missingId;
      }

      id = R.id.validTimeTextView;
      TextView validTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (validTimeTextView == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other class throws
      // ClassCastException here.
      return new DialogNewLotteryResultBinding((LinearLayout) rootView, closeButton, confirmButton,
          descriptionTextView, itemNameTextView, validTimeTextView);
    }
    // If closeButton exists but confirmButton does not, id is still R.id.confirmButton and the
    // message ends with its full name, such as package:id/confirmButton. The later lookups never
    // ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
