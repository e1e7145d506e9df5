/*
 * Wraps dialog_common4 so callers get its title, content, cancel and confirm texts and a spacer as
 * final fields. inflate builds the tree and bind checks each child in a fixed order, creating the
 * binding only when all five are present and throwing NullPointerException naming the first one
 * missing otherwise.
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
 * View binding for dialog_common4.xml: the views that its callers use.
 */
public final class DialogCommon4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Typed only as View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View space;

  /**
   * Private so that only bind, after its null checks, can create a binding; arguments arrive
   * positionally in lookup order.
   */
  private DialogCommon4Binding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancel,
      @NonNull TextView dialogConfirm, @NonNull TextView dialogContent,
      @NonNull TextView dialogTitle, @NonNull View space) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommon4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommon4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value handed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.dialog_common4, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommon4Binding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup; a break therefore reports the exact view that
    // was missing, checked in the order dialogCancel, dialogConfirm, dialogContent, dialogTitle,
    // space.
    missingId: {
      id = R.id.dialogCancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialogConfirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a LinearLayout.
      return new DialogCommon4Binding((LinearLayout) rootView, dialogCancel, dialogConfirm,
          dialogContent, dialogTitle, space);
    }
    // Converts the int ID into a name such as package:id/dialogTitle so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
