/*
 * Binds a layout rooted at a ConstraintLayout to nine child views, including a LitaEmptyView, a
 * LayoutFastMessage, a RecyclerView and three TextViews. inflate builds the tree and passes its
 * root to bind. bind looks each child up by id in constructor order, throws with the name of the
 * first id not found, and otherwise casts the root and builds the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.chat.view.LayoutFastMessage;
import com.caldetia.android.ui.view.LitaEmptyView;

public final class ActivityEditFastMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final ImageView addImage;

  /**
   * Holds the LayoutFastMessage view; the field named layoutFastMessage is a plain TextView found
   * under a different id.
   */
  @NonNull
  public final LayoutFastMessage messageLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView layoutFastMessage;

  @NonNull
  public final View statusView;

  /**
   * Arguments are stored unchecked. titleText, hintText and layoutFastMessage are TextViews, and
   * divider and statusView are Views, so same-typed arguments in swapped order would compile and
   * bind the wrong views.
   */
  public ActivityEditFastMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LitaEmptyView emptyView, @NonNull ImageView addImage,
      @NonNull LayoutFastMessage messageLayout, @NonNull RecyclerView recyclerView,
      @NonNull View divider, @NonNull TextView titleText, @NonNull TextView hintText,
      @NonNull TextView layoutFastMessage, @NonNull View statusView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.addImage = addImage;
    this.messageLayout = messageLayout;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.titleText = titleText;
    this.hintText = hintText;
    this.layoutFastMessage = layoutFastMessage;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditFastMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself. The parent, if any, still
    // supplies LayoutParams, and attaching below needs it non-null.
    View root = inflater.inflate(R.layout.activity_edit_fast_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFastMessageBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return. If only statusView were missing, eight lookups succeed, the ninth
    // breaks, and the message names statusView.
    missingId: {
      id = R.id.emptyView;
      LitaEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.addImage;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      // If the view at this id is not a LayoutFastMessage, the assignment throws
      // ClassCastException before the null check.
      LayoutFastMessage messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.layoutFastMessage;
      TextView layoutFastMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastMessage == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type fails this cast.
      return new ActivityEditFastMessageBinding((ConstraintLayout) rootView, emptyView, addImage,
          messageLayout, recyclerView, divider, titleText, hintText, layoutFastMessage, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the missing id's resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
