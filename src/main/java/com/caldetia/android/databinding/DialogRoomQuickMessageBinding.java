/*
 * Inflates or wraps dialog_room_quick_message and holds nine child views as typed, final fields:
 * an EditText, a nested LinearLayout, an ImageView, a plain View and five TextViews. bind checks
 * all nine ids before calling the private constructor, so a binding exists only when the layout
 * provides each one.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for dialog_room_quick_message.xml: the views that its callers use.
 */
public final class DialogRoomQuickMessageBinding implements ViewBinding {
  /**
   * Kept private with a LinearLayout type, which getRoot returns without widening.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMessage;

  /**
   * A LinearLayout nested under the root; views inside it are still found by bind, since the
   * search goes through all descendants.
   */
  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View keyboardSpace;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  /**
   * Takes already-resolved views; being private, it is reached only from bind after every lookup
   * succeeded.
   */
  private DialogRoomQuickMessageBinding(@NonNull LinearLayout rootView, @NonNull EditText etMessage,
      @NonNull LinearLayout inputLayout, @NonNull ImageView ivClose, @NonNull View keyboardSpace,
      @NonNull TextView tvCount, @NonNull TextView tvSave, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTip3) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.inputLayout = inputLayout;
    this.ivClose = ivClose;
    this.keyboardSpace = keyboardSpace;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomQuickMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which is what bind expects;
    // attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_quick_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomQuickMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etMessage;
      // The generic result is cast to EditText here, so a different view class under this id
      // throws ClassCastException instead of returning null.
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyboardSpace;
      View keyboardSpace = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSpace == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      // The tip TextViews share a type, so their argument order must match the parameter order for
      // each field to get the right view.
      return new DialogRoomQuickMessageBinding((LinearLayout) rootView, etMessage, inputLayout,
          ivClose, keyboardSpace, tvCount, tvSave, tvTip1, tvTip2, tvTip3);
    }
    // Reached only by a break, with id holding the failed lookup; e.g. a layout without tvTip2
    // passes seven lookups and fails on the eighth, so the message names tvTip2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
