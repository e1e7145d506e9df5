/*
 * Binds the dialog_identity_confirm layout: a confirm text, a close image and three text views
 * under a LinearLayout root. inflate creates the tree and delegates to bind. bind finds the five
 * children in a fixed order and throws, naming the first that is missing, or returns a binding
 * whose fields are all non-null and never reassigned.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for dialog_identity_confirm.xml: the views that its callers use.
 */
public final class DialogIdentityConfirmBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataLabel;

  @NonNull
  public final TextView tvId;

  private DialogIdentityConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView ivClose, @NonNull TextView tvData, @NonNull TextView tvDataLabel,
      @NonNull TextView tvId) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvData = tvData;
    this.tvDataLabel = tvDataLabel;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdentityConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdentityConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only informs layout params here. When attachToParent is true,
    // it must be non-null because it receives the root through addView.
    View root = inflater.inflate(R.layout.dialog_identity_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdentityConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID just tried.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvDataLabel;
      TextView tvDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDataLabel == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new DialogIdentityConfirmBinding((LinearLayout) rootView, btnConfirm, ivClose, tvData,
          tvDataLabel, tvId);
    }
    // The resource name gives a readable message; the exception type is NullPointerException even
    // though no dereference failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
