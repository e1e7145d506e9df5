/*
 * Wraps dialog_edit_hello_message so callers get its message input, close image, count, limit and
 * save texts as final fields. inflate creates the tree and bind looks up each of the five children
 * in a fixed order, creating the binding only if all are present and otherwise throwing
 * NullPointerException naming the missing one.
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
 * View binding for dialog_edit_hello_message.xml: the views that its callers use.
 */
public final class DialogEditHelloMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable field in this binding; bind casts the view found under this ID to EditText.
   */
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; instances come only from bind, after every lookup has succeeded, with arguments in
   * lookup order.
   */
  private DialogEditHelloMessageBinding(@NonNull LinearLayout rootView, @NonNull EditText etMessage,
      @NonNull ImageView ivClose, @NonNull TextView tvCount, @NonNull TextView tvLimit,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.ivClose = ivClose;
    this.tvCount = tvCount;
    this.tvLimit = tvLimit;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditHelloMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditHelloMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind receives the inflated root rather than a
    // parent returned by an attaching inflate.
    View root = inflater.inflate(R.layout.dialog_edit_hello_message, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditHelloMessageBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first view missing in the order etMessage, ivClose, tvCount,
    // tvLimit, tvSave, because each step assigns id before its lookup.
    missingId: {
      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new DialogEditHelloMessageBinding((LinearLayout) rootView, etMessage, ivClose, tvCount,
          tvLimit, tvSave);
    }
    // getResourceName yields a name of the form package:id/tvLimit, which becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
